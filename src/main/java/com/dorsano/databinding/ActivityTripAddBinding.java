/*
 * Binds the views of the activity_trip_add layout into one object of typed, non-null references.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the two included views
 * in their own binding objects. It calls the private constructor only when every lookup has
 * succeeded, and otherwise throws. A caller holding an instance can therefore use every public
 * field without null checks, and getRoot returns the tree's root.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dorsano.R;

public final class ActivityTripAddBinding implements ViewBinding {
  /**
   * The layout root, stored as ConstraintLayout because bind casts the view it receives to that
   * type; getRoot hands this reference out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtTitle;

  /**
   * Holds the nested binding built from the view with id include, not the raw View; the included
   * layout's children are reached through its fields.
   */
  @NonNull
  public final ViewTitleBinding include;

  /**
   * Nested binding for the include_permissions view, built the same way as include but through
   * ViewPermissionsCameraBinding.
   */
  @NonNull
  public final ViewPermissionsCameraBinding includePermissions;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivImgDelete;

  @NonNull
  public final LinearLayout llTripAgainDepartureTime;

  @NonNull
  public final LinearLayout llTripArrivalTime;

  @NonNull
  public final LinearLayout llTripDepartureTime;

  @NonNull
  public final LinearLayout llTripLocation;

  @NonNull
  public final LinearLayout llTripTrajectory;

  @NonNull
  public final LinearLayout llTripTypeName;

  /**
   * Typed as SwipeRecyclerView rather than the framework RecyclerView, so the bind step casts the
   * found view to that class.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTripAgainDepartureTime;

  @NonNull
  public final TextView tvTripArrivalTime;

  @NonNull
  public final TextView tvTripDepartureTime;

  @NonNull
  public final TextView tvTripLocation;

  @NonNull
  public final TextView tvTripTrajectory;

  @NonNull
  public final TextView tvTripTypeName;

  private ActivityTripAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtTitle,
      @NonNull ViewTitleBinding include, @NonNull ViewPermissionsCameraBinding includePermissions,
      @NonNull ImageView iv, @NonNull ImageView ivImgDelete,
      @NonNull LinearLayout llTripAgainDepartureTime, @NonNull LinearLayout llTripArrivalTime,
      @NonNull LinearLayout llTripDepartureTime, @NonNull LinearLayout llTripLocation,
      @NonNull LinearLayout llTripTrajectory, @NonNull LinearLayout llTripTypeName,
      @NonNull SwipeRecyclerView rv, @NonNull TextView tvAdd, @NonNull TextView tvSave,
      @NonNull TextView tvTripAgainDepartureTime, @NonNull TextView tvTripArrivalTime,
      @NonNull TextView tvTripDepartureTime, @NonNull TextView tvTripLocation,
      @NonNull TextView tvTripTrajectory, @NonNull TextView tvTripTypeName) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.include = include;
    this.includePermissions = includePermissions;
    this.iv = iv;
    this.ivImgDelete = ivImgDelete;
    this.llTripAgainDepartureTime = llTripAgainDepartureTime;
    this.llTripArrivalTime = llTripArrivalTime;
    this.llTripDepartureTime = llTripDepartureTime;
    this.llTripLocation = llTripLocation;
    this.llTripTrajectory = llTripTrajectory;
    this.llTripTypeName = llTripTypeName;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvTripAgainDepartureTime = tvTripAgainDepartureTime;
    this.tvTripArrivalTime = tvTripArrivalTime;
    this.tvTripDepartureTime = tvTripDepartureTime;
    this.tvTripLocation = tvTripLocation;
    this.tvTripTrajectory = tvTripTrajectory;
    this.tvTripTypeName = tvTripTypeName;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to derive layout params from for the
   * root view.
   */
  @NonNull
  public static ActivityTripAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told false so it returns the layout's own root rather than the parent; a
    // given parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_trip_add, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind runs, so
    // it is already in the parent if a lookup later fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw. Java accepts id there because each path assigns it before any break.
    missingId: {
      id = R.id.edt_title;
      // Each cast assumes the layout gives this id to a view of the named type; a different type
      // fails with ClassCastException rather than the missing-view error.
      EditText edtTitle = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Only the binding returned for the found include view is kept; the View itself is not
      // stored in a field.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      // Example: if edt_title and include are found but include_permissions is not, id still holds
      // R.id.include_permissions when the block is left. The message names that entry, and no
      // later id is looked up.
      id = R.id.include_permissions;
      View includePermissions = ToastHolder.findChildViewById(id, rootView);
      if (includePermissions == null) {
        break missingId;
      }
      ViewPermissionsCameraBinding binding_includePermissions = ViewPermissionsCameraBinding.bind(includePermissions);

      id = R.id.iv;
      ImageView iv = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_img_delete;
      ImageView ivImgDelete = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivImgDelete == null) {
        break missingId;
      }

      id = R.id.ll_tripAgainDepartureTime;
      LinearLayout llTripAgainDepartureTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripAgainDepartureTime == null) {
        break missingId;
      }

      id = R.id.ll_tripArrivalTime;
      LinearLayout llTripArrivalTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripArrivalTime == null) {
        break missingId;
      }

      id = R.id.ll_tripDepartureTime;
      LinearLayout llTripDepartureTime = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripDepartureTime == null) {
        break missingId;
      }

      id = R.id.ll_tripLocation;
      LinearLayout llTripLocation = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripLocation == null) {
        break missingId;
      }

      id = R.id.ll_tripTrajectory;
      LinearLayout llTripTrajectory = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripTrajectory == null) {
        break missingId;
      }

      id = R.id.ll_tripTypeName;
      LinearLayout llTripTypeName = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llTripTypeName == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = (SwipeRecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tripAgainDepartureTime;
      TextView tvTripAgainDepartureTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripAgainDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_tripArrivalTime;
      TextView tvTripArrivalTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_tripDepartureTime;
      TextView tvTripDepartureTime = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_tripLocation;
      TextView tvTripLocation = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripLocation == null) {
        break missingId;
      }

      id = R.id.tv_tripTrajectory;
      TextView tvTripTrajectory = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripTrajectory == null) {
        break missingId;
      }

      id = R.id.tv_tripTypeName;
      TextView tvTripTypeName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTripTypeName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityTripAddBinding((ConstraintLayout) rootView, edtTitle, binding_include,
          binding_includePermissions, iv, ivImgDelete, llTripAgainDepartureTime, llTripArrivalTime,
          llTripDepartureTime, llTripLocation, llTripTrajectory, llTripTypeName, rv, tvAdd, tvSave,
          tvTripAgainDepartureTime, tvTripArrivalTime, tvTripDepartureTime, tvTripLocation,
          tvTripTrajectory, tvTripTypeName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
