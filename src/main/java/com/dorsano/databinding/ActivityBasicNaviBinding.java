/*
 * Binds the activity_basic_navi layout, whose only required child is the navigation map view.
 * inflate creates the layout and passes its root to bind. bind throws a NullPointerException
 * naming the navigation view's id if it is missing.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.navi.AMapNaviView;
import com.dorsano.R;

public final class ActivityBasicNaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The navigation SDK's view, found under the navi_view id.
   */
  @NonNull
  public final AMapNaviView naviView;

  private ActivityBasicNaviBinding(@NonNull RelativeLayout rootView,
      @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_basic_navi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicNaviBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navi_view;
      // With a single lookup, a failure here always reports navi_view as the missing id.
      AMapNaviView naviView = (AMapNaviView) ToastHolder.findChildViewById(R.id.navi_view, rootView);
      if (naviView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, matching the type getRoot returns; any other
      // root fails this cast.
      return new ActivityBasicNaviBinding((RelativeLayout) rootView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
