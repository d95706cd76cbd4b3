/*
 * Binds the views of the activity_tracks_load layout to typed final fields. One of these fields
 * wraps an included title section in its own ViewTitleBinding. The inflate overloads inflate the
 * layout and pass its root to bind; callers with an existing root call bind themselves. bind
 * checks five ids in order, stops at the first null lookup and throws with that id's resource
 * name. Otherwise it returns an immutable instance rooted at a ConstraintLayout.
 */
package com.dorsano.databinding;

import binding.RootViewHolder;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

public final class ActivityTracksLoadBinding implements RootViewHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view, so the included title section's children are reached
   * through it.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final LinearLayout llDefaultPageData;

  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  private ActivityTracksLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull LinearLayout llDefaultPageData,
      @NonNull LinearLayout llDefaultPageNetwork, @NonNull RecyclerView rv,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.include = include;
    this.llDefaultPageData = llDefaultPageData;
    this.llDefaultPageNetwork = llDefaultPageNetwork;
    this.rv = rv;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracks_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksLoadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View with no cast, because only ViewTitleBinding.bind
      // reads into it.
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything raised while binding the title section
      // comes before a later missing id is reported.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.ll_defaultPage_data;
      LinearLayout llDefaultPageData = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDefaultPageData == null) {
        break missingId;
      }

      id = R.id.ll_defaultPage_network;
      LinearLayout llDefaultPageNetwork = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDefaultPageNetwork == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvReload == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityTracksLoadBinding((ConstraintLayout) rootView, binding_include,
          llDefaultPageData, llDefaultPageNetwork, rv, tvReload);
    }
    // For example, if rv is missing, the message names rv, and tv_reload is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
