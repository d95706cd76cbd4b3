/*
 * Holds typed references to the views of the activity_activity_detail layout so callers can avoid
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or from bind directly with an existing root. bind looks up each required child
 * id in a fixed order and stops at the first one missing. It then throws a NullPointerException
 * naming that id, so a returned binding never holds a null view.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorsano.R;
import com.dorsano.widget.MapContainer;

/**
 * Instances are immutable after construction: every field is final and is set once from the views
 * that bind found.
 */
public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llDataDetail;

  /**
   * This field is typed as the app's MapContainer, while routeMapView below holds the map SDK's
   * MapView itself; the two come from different ids.
   */
  @NonNull
  public final MapContainer mapView;

  @NonNull
  public final NestedScrollView nsvDetail;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final MapView routeMapView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvReposition;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskInvitationCode;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTripCount;

  /**
   * The constructor is private, so bind is the only way an instance is created, and bind passes
   * views only after each null check has passed.
   */
  private ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnPause, @NonNull TextView btnPublish,
      @NonNull TextView btnStart, @NonNull TextView btnStop, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llDataDetail, @NonNull MapContainer mapView,
      @NonNull NestedScrollView nsvDetail, @NonNull RelativeLayout rlBottom,
      @NonNull MapView routeMapView, @NonNull RecyclerView rvDay, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvNumber, @NonNull TextView tvPlanCount,
      @NonNull TextView tvReposition, @NonNull TextView tvState,
      @NonNull TextView tvTaskInvitationCode, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTripCount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnPause = btnPause;
    this.btnPublish = btnPublish;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llDataDetail = llDataDetail;
    this.mapView = mapView;
    this.nsvDetail = nsvDetail;
    this.rlBottom = rlBottom;
    this.routeMapView = routeMapView;
    this.rvDay = rvDay;
    this.rvPhoto = rvPhoto;
    this.tvDepartureDate = tvDepartureDate;
    this.tvNumber = tvNumber;
    this.tvPlanCount = tvPlanCount;
    this.tvReposition = tvReposition;
    this.tvState = tvState;
    this.tvTaskInvitationCode = tvTaskInvitationCode;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTripCount = tvTripCount;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than the parent. Attachment, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      // Reaching this line with attachToParent true and a null parent throws, so a parent is
      // required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it; only a
    // lookup sequence that finds every view reaches the return inside.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing: only the
      // first missing one in this sequence is named.
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) ToastHolder.findChildViewById(R.id.btn_continue, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = (TextView) ToastHolder.findChildViewById(R.id.btn_pause, rootView);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = (TextView) ToastHolder.findChildViewById(R.id.btn_publish, rootView);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = (TextView) ToastHolder.findChildViewById(R.id.btn_start, rootView);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = (TextView) ToastHolder.findChildViewById(R.id.btn_stop, rootView);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ToastHolder.findChildViewById(R.id.iv_menu, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_dataDetail;
      LinearLayout llDataDetail = (LinearLayout) ToastHolder.findChildViewById(R.id.ll_dataDetail, rootView);
      if (llDataDetail == null) {
        break missingId;
      }

      // The cast assumes the view under this id is a MapContainer; a different view type would
      // raise ClassCastException here rather than the missing-view error.
      id = R.id.mapView;
      MapContainer mapView = (MapContainer) ToastHolder.findChildViewById(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nsv_detail;
      NestedScrollView nsvDetail = (NestedScrollView) ToastHolder.findChildViewById(R.id.nsv_detail, rootView);
      if (nsvDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ToastHolder.findChildViewById(R.id.rl_bottom, rootView);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.route_mapView;
      MapView routeMapView = (MapView) ToastHolder.findChildViewById(R.id.route_mapView, rootView);
      if (routeMapView == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = (RecyclerView) ToastHolder.findChildViewById(R.id.rv_day, rootView);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ToastHolder.findChildViewById(R.id.rv_photo, rootView);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_departureDate;
      TextView tvDepartureDate = (TextView) ToastHolder.findChildViewById(R.id.tv_departureDate, rootView);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(R.id.tv_number, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_planCount;
      TextView tvPlanCount = (TextView) ToastHolder.findChildViewById(R.id.tv_planCount, rootView);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_reposition;
      TextView tvReposition = (TextView) ToastHolder.findChildViewById(R.id.tv_reposition, rootView);
      if (tvReposition == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ToastHolder.findChildViewById(R.id.tv_state, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_taskInvitationCode;
      TextView tvTaskInvitationCode = (TextView) ToastHolder.findChildViewById(R.id.tv_taskInvitationCode, rootView);
      if (tvTaskInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_taskTitle;
      TextView tvTaskTitle = (TextView) ToastHolder.findChildViewById(R.id.tv_taskTitle, rootView);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_tripCount;
      TextView tvTripCount = (TextView) ToastHolder.findChildViewById(R.id.tv_tripCount, rootView);
      if (tvTripCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind only accepts a root of that type; any other
      // root type fails with ClassCastException.
      return new ActivityActivityDetailBinding((ConstraintLayout) rootView, btnContinue, btnPause,
          btnPublish, btnStart, btnStop, ivBack, ivMenu, llDataDetail, mapView, nsvDetail, rlBottom,
          routeMapView, rvDay, rvPhoto, tvDepartureDate, tvNumber, tvPlanCount, tvReposition,
          tvState, tvTaskInvitationCode, tvTaskTitle, tvTripCount);
    }
    // id still holds the last id assigned before the break. For example, if tv_state is the first
    // view not found, id is R.id.tv_state, and getResourceName yields a full name of the form
    // package:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
