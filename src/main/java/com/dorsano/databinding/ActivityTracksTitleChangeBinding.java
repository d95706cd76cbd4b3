/*
 * Binds the views of the activity_tracks_title_change layout, an EditText and an included title
 * section, to final fields. The inflate overloads inflate the layout with attachToRoot false,
 * attach it by hand if asked, and pass the root to bind. bind checks edt_title before the include,
 * throws with the resource name of the first missing id, and otherwise returns an immutable
 * instance rooted at a LinearLayout.
 */
package com.dorsano.databinding;

import binding.RootViewHolder;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class ActivityTracksTitleChangeBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ViewTitleBinding include;

  private ActivityTracksTitleChangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTitle, @NonNull ViewTitleBinding include) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksTitleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksTitleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent. A
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tracks_title_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksTitleChangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first, so with both views missing, the error reports edt_title.
      id = R.id.edt_title;
      EditText edtTitle = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Called only after edt_title has been found, and wraps the included section for the include
      // field.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTracksTitleChangeBinding((LinearLayout) rootView, edtTitle, binding_include);
    }
    // id names edt_title or include, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
