/*
 * Binds the activity_tracks_detail layout: an included title binding, an avatar ImageView, a title
 * LinearLayout and twelve TextViews, all under a LinearLayout root. inflate produces the tree and
 * forwards its root to bind. bind resolves the include first and wraps it in a ViewTitleBinding,
 * then looks up each remaining id in order. It returns a binding only when nothing is missing.
 * Otherwise it throws a NullPointerException that names the first id not found, so no field of a
 * returned binding is ever null.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import ui.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class ActivityTracksDetailBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a binding object, built by ViewTitleBinding.bind from the
   * included view; its members give access to the title views.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Despite its prefix, this field is declared as a TextView, and bind casts the view with id
   * iv_nickNamee to TextView.
   */
  @NonNull
  public final TextView ivNickNamee;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMaxAltitude;

  @NonNull
  public final TextView tvMaxRiseAltitude;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDescendAltitude;

  @NonNull
  public final TextView tvTotalRiseAltitude;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * The private constructor only copies references; bind is the sole caller and has already
   * checked every argument.
   */
  private ActivityTracksDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull ImageView ivAvatar,
      @NonNull TextView ivNickNamee, @NonNull LinearLayout llTitle, @NonNull TextView tvBeginDate,
      @NonNull TextView tvDistance, @NonNull TextView tvEndDate, @NonNull TextView tvMaxAltitude,
      @NonNull TextView tvMaxRiseAltitude, @NonNull TextView tvMaxSpeed, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDescendAltitude,
      @NonNull TextView tvTotalRiseAltitude, @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivNickNamee = ivNickNamee;
    this.llTitle = llTitle;
    this.tvBeginDate = tvBeginDate;
    this.tvDistance = tvDistance;
    this.tvEndDate = tvEndDate;
    this.tvMaxAltitude = tvMaxAltitude;
    this.tvMaxRiseAltitude = tvMaxRiseAltitude;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTotalDescendAltitude = tvTotalDescendAltitude;
    this.tvTotalRiseAltitude = tvTotalRiseAltitude;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; bind needs that root,
    // and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_tracks_detail, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The break on any null leaves id set to the view that was missing; later lookups never run,
    // so only the first gap in this order is reported.
    missingId: {
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The include is bound before any other view, so a problem inside the title layout is raised
      // by ViewTitleBinding.bind before the later lookups run.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nickNamee;
      TextView ivNickNamee = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (ivNickNamee == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_beginDate;
      TextView tvBeginDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_maxAltitude;
      TextView tvMaxAltitude = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMaxAltitude == null) {
        break missingId;
      }

      id = R.id.tv_maxRiseAltitude;
      TextView tvMaxRiseAltitude = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMaxRiseAltitude == null) {
        break missingId;
      }

      id = R.id.tv_maxSpeed;
      TextView tvMaxSpeed = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalDescendAltitude;
      TextView tvTotalDescendAltitude = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTotalDescendAltitude == null) {
        break missingId;
      }

      id = R.id.tv_totalRiseAltitude;
      TextView tvTotalRiseAltitude = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTotalRiseAltitude == null) {
        break missingId;
      }

      id = R.id.tv_travelTime;
      TextView tvTravelTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTravelTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and each child cast above must also match, or a
      // ClassCastException replaces the missing-view error.
      return new ActivityTracksDetailBinding((LinearLayout) rootView, binding_include, ivAvatar,
          ivNickNamee, llTitle, tvBeginDate, tvDistance, tvEndDate, tvMaxAltitude,
          tvMaxRiseAltitude, tvMaxSpeed, tvSpeed, tvTitle, tvTotalDescendAltitude,
          tvTotalRiseAltitude, tvTravelTime);
    }
    // getResourceName yields a package:id/entry string, for example id/tv_travelTime with the
    // package in front, which makes the thrown message name the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
