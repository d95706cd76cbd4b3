/*
 * Binds the views of the activity_tracks_snapshots layout, an included title section and one
 * ImageView, to final fields. The inflate overloads inflate the layout without attaching it, add
 * it to the parent on request, and pass it to bind. bind checks the include first and then iv,
 * throws with the resource name of the first missing id, and otherwise returns an immutable
 * instance rooted at a ConstraintLayout.
 */
package com.dorsano.databinding;

import binding.RootViewHolder;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;

public final class ActivityTracksSnapshotsBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final ImageView iv;

  private ActivityTracksSnapshotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.include = include;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksSnapshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksSnapshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_tracks_snapshots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksSnapshotsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      // Checked before iv, so if both are missing, the error names include.
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before iv is looked up, so anything it raises comes first.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.iv;
      ImageView iv = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityTracksSnapshotsBinding((ConstraintLayout) rootView, binding_include, iv);
    }
    // id names whichever lookup failed: include if the title section is absent, otherwise iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
