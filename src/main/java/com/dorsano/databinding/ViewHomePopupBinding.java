/*
 * Binds the view_home_popup layout to typed view references. The inflate overloads build the tree
 * from R.layout.view_home_popup and pass its root to bind, which can also be called alone on a
 * tree inflated elsewhere. bind looks up 25 required children by ID under that root, in field
 * order, and only then calls the private constructor with the root and every view it found. A
 * binding therefore exists only when all lookups succeeded, so every public field is final and
 * non-null. The first missing ID stops the lookups and throws a NullPointerException that names
 * that ID's resource name.
 */
package com.dorsano.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ViewHomePopupBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException rather
   * than with the missing-ID message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of three ConstraintLayout children found by ID under the root. The lookups run in
   * field order, so a missing cl_car is reported before any other missing ID.
   */
  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clPeople;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as ShapeableImageView, so the view with iv_avatar must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * textView18 and textView19 are required like every other field. Removing either ID from the
   * layout makes every bind of this layout throw.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvDayMileage;

  @NonNull
  public final TextView tvDayWorkTime;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvIot;

  @NonNull
  public final TextView tvLatLon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvSimCardNumber;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTrace;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Takes views that bind has already resolved and checked for null. It does no checks of its own
   * and is reachable only through bind.
   */
  private ViewHomePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clPeople, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tvDayMileage,
      @NonNull TextView tvDayWorkTime, @NonNull TextView tvDeviceType, @NonNull TextView tvIot,
      @NonNull TextView tvLatLon, @NonNull TextView tvLocation, @NonNull TextView tvNavi,
      @NonNull TextView tvNickName, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvReportTime, @NonNull TextView tvSimCardNumber, @NonNull TextView tvSpeed,
      @NonNull TextView tvState, @NonNull TextView tvTrace, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.clCar = clCar;
    this.clDevice = clDevice;
    this.clPeople = clPeople;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.ivAvatar = ivAvatar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvDayMileage = tvDayMileage;
    this.tvDayWorkTime = tvDayWorkTime;
    this.tvDeviceType = tvDeviceType;
    this.tvIot = tvIot;
    this.tvLatLon = tvLatLon;
    this.tvLocation = tvLocation;
    this.tvNavi = tvNavi;
    this.tvNickName = tvNickName;
    this.tvOrganizationName = tvOrganizationName;
    this.tvReportTime = tvReportTime;
    this.tvSimCardNumber = tvSimCardNumber;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
    this.tvTrace = tvTrace;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the ConstraintLayout that bind received. The covariant return type spares callers a
   * cast when they add the root to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewHomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only lets the inflater create matching
    // layout params for the root, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.view_home_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same lookups happen whether or not the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomePopupBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below. Only a pass in which every view was found reaches the constructor.
    missingId: {
      id = R.id.cl_car;
      // A null result is treated as a missing view. A view that exists but has the wrong class
      // fails the cast with ClassCastException instead.
      ConstraintLayout clCar = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_people;
      ConstraintLayout clPeople = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (clPeople == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewFinder.findChildView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView19 == null) {
        break missingId;
      }

      // The 15 tv_ lookups follow the field order. For example, if tv_speed and tv_trace are both
      // absent, only tv_speed is reported, because the first break ends the search.
      id = R.id.tv_day_mileage;
      TextView tvDayMileage = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDayMileage == null) {
        break missingId;
      }

      id = R.id.tv_dayWorkTime;
      TextView tvDayWorkTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDayWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_deviceType;
      TextView tvDeviceType = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_iot;
      TextView tvIot = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvIot == null) {
        break missingId;
      }

      id = R.id.tv_latLon;
      TextView tvLatLon = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvLatLon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_organizationName;
      TextView tvOrganizationName = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_reportTime;
      TextView tvReportTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_simCardNumber;
      TextView tvSimCardNumber = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvSimCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_trace;
      TextView tvTrace = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTrace == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast only here, after all 25 children were found. So a root of the wrong type
      // surfaces only when the layout otherwise binds.
      return new ViewHomePopupBinding((ConstraintLayout) rootView, clCar, clDevice, clPeople,
          imageView10, imageView11, ivAvatar, linearLayout, linearLayout2, textView18, textView19,
          tvDayMileage, tvDayWorkTime, tvDeviceType, tvIot, tvLatLon, tvLocation, tvNavi, tvNickName,
          tvOrganizationName, tvReportTime, tvSimCardNumber, tvSpeed, tvState, tvTrace,
          tvUpdateTime);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. A missing
    // tv_speed therefore gives a message ending in id/tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
