package com.dorsano.databinding;

import holder.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

import lookup.ViewLookup;

public final class ActivityPersonalDataBinding implements ToastHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtIdentityNumber;

  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final EditText edtPersonalProfile;

  @NonNull
  public final EditText edtVehicleInfo;

  @NonNull
  public final ViewTitleBinding include;

  /**
   * The nested binding is built by ViewPermissionsCameraBinding.bind from the include_permissions
   * view as soon as that view is found.
   */
  @NonNull
  public final ViewPermissionsCameraBinding includePermissions;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPhone;

  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAddress, @NonNull EditText edtIdentityNumber,
      @NonNull EditText edtNickName, @NonNull EditText edtPersonalProfile,
      @NonNull EditText edtVehicleInfo, @NonNull ViewTitleBinding include,
      @NonNull ViewPermissionsCameraBinding includePermissions,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvBirthday,
      @NonNull TextView tvChangeAvatar, @NonNull TextView tvGender, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtNickName = edtNickName;
    this.edtPersonalProfile = edtPersonalProfile;
    this.edtVehicleInfo = edtVehicleInfo;
    this.include = include;
    this.includePermissions = includePermissions;
    this.ivAvatar = ivAvatar;
    this.tvBirthday = tvBirthday;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvGender = tvGender;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // attaching it. The manual addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    // Each step sets id before its lookup, so any break leaves the failing ID behind. For example,
    // if only tv_gender is absent, the ten views before it are found, and the block exits with id
    // set to R.id.tv_gender. The first absent view in order is always the one reported, even when
    // several are missing.
    missingId: {
      id = R.id.edt_address;
      EditText edtAddress = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_identityNumber;
      EditText edtIdentityNumber = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (edtIdentityNumber == null) {
        break missingId;
      }

      id = R.id.edt_nickName;
      EditText edtNickName = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edt_personalProfile;
      EditText edtPersonalProfile = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (edtPersonalProfile == null) {
        break missingId;
      }

      id = R.id.edt_vehicleInfo;
      EditText edtVehicleInfo = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (edtVehicleInfo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewLookup.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The title binding is made here, before the later views are checked. If the permissions
      // include is missing, the exception is thrown even though this title binding was already
      // built.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.include_permissions;
      View includePermissions = ViewLookup.findChildViewById(id, rootView);
      if (includePermissions == null) {
        break missingId;
      }
      ViewPermissionsCameraBinding binding_includePermissions = ViewPermissionsCameraBinding.bind(includePermissions);

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar;
      TextView tvChangeAvatar = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, edtAddress,
          edtIdentityNumber, edtNickName, edtPersonalProfile, edtVehicleInfo, binding_include,
          binding_includePermissions, ivAvatar, tvBirthday, tvChangeAvatar, tvGender, tvPhone);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
