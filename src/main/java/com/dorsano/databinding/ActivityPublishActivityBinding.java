package com.dorsano.databinding;

import holder.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dorsano.R;

import lookup.ViewLookup;

public final class ActivityPublishActivityBinding implements ToastHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * The map view is looked up and cast like any other child. Each lookup result is cast to the
   * declared type, so an ID that refers to a view of another type throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final MapView routeMapView;

  /**
   * rvDay and rvTrip share one type but are separate IDs, each checked on its own, so either one
   * being absent stops the binding.
   */
  @NonNull
  public final SwipeRecyclerView rvDay;

  @NonNull
  public final SwipeRecyclerView rvTrip;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStartDate;

  private ActivityPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout14,
      @NonNull MapView routeMapView, @NonNull SwipeRecyclerView rvDay,
      @NonNull SwipeRecyclerView rvTrip, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull TextView tvRight, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout14 = linearLayout14;
    this.routeMapView = routeMapView;
    this.rvDay = rvDay;
    this.rvTrip = rvTrip;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvRight = tvRight;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation, and attaching is done by hand below.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the throw below.
    // If route_mapView is absent, the two views before it are found, and the block exits with id
    // set to R.id.route_mapView. Views later in the order are never looked up in that case.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.route_mapView;
      MapView routeMapView = (MapView) ViewLookup.findChildViewById(id, rootView);
      if (routeMapView == null) {
        break missingId;
      }

      id = R.id.rv_day;
      SwipeRecyclerView rvDay = (SwipeRecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_trip;
      SwipeRecyclerView rvTrip = (SwipeRecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (rvTrip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all nine children are
      // found, so a wrong root type fails here with ClassCastException.
      return new ActivityPublishActivityBinding((ConstraintLayout) rootView, ivBack,
          linearLayout14, routeMapView, rvDay, rvTrip, tvCity, tvDate, tvRight, tvStartDate);
    }
    // Reached only by a break, because the successful path returns from inside the block. The
    // numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
