/*
 * Gives typed access to the views of the activity_my layout through twenty-nine final fields:
 * containers, image views, text views and plain View elements, with no nested binding. inflate
 * builds the tree from the layout and passes it to bind, which can also be called on a tree the
 * caller already holds. bind looks up each id in turn, casting to the field's class. Only after
 * every lookup returned non-null does it call the private constructor. The first id not found is
 * converted to its resource name and thrown as a NullPointerException, and since the constructor
 * is private, instances are never created any other way.
 */
package com.dorsano.databinding;

import binding.RootViewProvider;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

@SuppressWarnings("all")
public final class ActivityMyBinding implements RootViewProvider {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; a tree with another root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child cast in bind, separate from rootView even though both share that
   * class.
   */
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * ShapeableImageView comes from the Material Components library. bind's cast needs that class,
   * so a plain ImageView under iv_avatar fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMyMember;

  @NonNull
  public final LinearLayout llMyTask;

  @NonNull
  public final LinearLayout llMyTrajectory;

  @NonNull
  public final LinearLayout llOrganization;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvMySim;

  @NonNull
  public final TextView tvMyVehicle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrganizationBankName;

  @NonNull
  public final TextView tvOrganizationBankNumber;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOrganizationRegisteredAddress;

  @NonNull
  public final TextView tvOrganizationTaxId;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvUserCode;

  /**
   * The view4 to view10 fields are typed plain View, so bind casts nothing for them and any widget
   * class under those ids is accepted; only absence fails.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is its only caller. The thirty parameters are positional and many share a
   * type, so the order here and in bind's call must match exactly. Swapping two TextView arguments
   * would still compile and bind views to the wrong fields.
   */
  private ActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMyMember, @NonNull LinearLayout llMyTask,
      @NonNull LinearLayout llMyTrajectory, @NonNull LinearLayout llOrganization,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llSetting, @NonNull TextView tvLogin,
      @NonNull TextView tvMyDevice, @NonNull TextView tvMySim, @NonNull TextView tvMyVehicle,
      @NonNull TextView tvNickName, @NonNull TextView tvOrganizationBankName,
      @NonNull TextView tvOrganizationBankNumber, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvOrganizationRegisteredAddress, @NonNull TextView tvOrganizationTaxId,
      @NonNull TextView tvPersonal, @NonNull TextView tvUserCode, @NonNull View view10,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view9) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.constraintLayout2 = constraintLayout2;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ll = ll;
    this.llMyMember = llMyMember;
    this.llMyTask = llMyTask;
    this.llMyTrajectory = llMyTrajectory;
    this.llOrganization = llOrganization;
    this.llPersonal = llPersonal;
    this.llSetting = llSetting;
    this.tvLogin = tvLogin;
    this.tvMyDevice = tvMyDevice;
    this.tvMySim = tvMySim;
    this.tvMyVehicle = tvMyVehicle;
    this.tvNickName = tvNickName;
    this.tvOrganizationBankName = tvOrganizationBankName;
    this.tvOrganizationBankNumber = tvOrganizationBankNumber;
    this.tvOrganizationName = tvOrganizationName;
    this.tvOrganizationRegisteredAddress = tvOrganizationRegisteredAddress;
    this.tvOrganizationTaxId = tvOrganizationTaxId;
    this.tvPersonal = tvPersonal;
    this.tvUserCode = tvUserCode;
    this.view10 = view10;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without adding it. addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block past the return, so the throw below runs
    // with id on the lookup that returned null.
    missingId: {
      // Lookups run in text order of the id names, which places view10 before view4. When several
      // views are missing, only the first in this order is reported.
      id = R.id.cl_edit;
      ConstraintLayout clEdit = (ConstraintLayout) ToastHolder.findChildViewById(id, rootView);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ToastHolder.findChildViewById(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The cast happens before the null check, so a wrong class under iv_avatar throws
      // ClassCastException instead of the missing-view error.
      ShapeableImageView ivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_my_member;
      LinearLayout llMyMember = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llMyMember == null) {
        break missingId;
      }

      id = R.id.ll_my_task;
      LinearLayout llMyTask = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llMyTask == null) {
        break missingId;
      }

      id = R.id.ll_my_trajectory;
      LinearLayout llMyTrajectory = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llMyTrajectory == null) {
        break missingId;
      }

      id = R.id.ll_organization;
      LinearLayout llOrganization = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llSetting == null) {
        break missingId;
      }

      // Example: if tv_login is absent, the twelve lookups before it succeed, id is left as
      // R.id.tv_login, and none of the sixteen later lookups run.
      id = R.id.tv_login;
      TextView tvLogin = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_my_device;
      TextView tvMyDevice = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMyDevice == null) {
        break missingId;
      }

      id = R.id.tv_my_sim;
      TextView tvMySim = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMySim == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle;
      TextView tvMyVehicle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMyVehicle == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_organizationBankName;
      TextView tvOrganizationBankName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOrganizationBankName == null) {
        break missingId;
      }

      id = R.id.tv_organizationBankNumber;
      TextView tvOrganizationBankNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOrganizationBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_organizationName;
      TextView tvOrganizationName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_organizationRegisteredAddress;
      TextView tvOrganizationRegisteredAddress = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOrganizationRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.tv_organizationTaxId;
      TextView tvOrganizationTaxId = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvOrganizationTaxId == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_userCode;
      TextView tvUserCode = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ToastHolder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ToastHolder.findChildViewById(id, rootView);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ToastHolder.findChildViewById(id, rootView);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ToastHolder.findChildViewById(id, rootView);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ToastHolder.findChildViewById(id, rootView);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the root cast also requires the
      // layout's top view to be a ConstraintLayout.
      return new ActivityMyBinding((ConstraintLayout) rootView, clEdit, constraintLayout2, ivAvatar,
          ivBack, ivEdit, ll, llMyMember, llMyTask, llMyTrajectory, llOrganization, llPersonal,
          llSetting, tvLogin, tvMyDevice, tvMySim, tvMyVehicle, tvNickName, tvOrganizationBankName,
          tvOrganizationBankNumber, tvOrganizationName, tvOrganizationRegisteredAddress,
          tvOrganizationTaxId, tvPersonal, tvUserCode, view10, view4, view5, view6, view9);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // "com.dorsano:id/tv_userCode", and throws NotFoundException for an id not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name, so an
    // absent view with a known id reaches callers as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
