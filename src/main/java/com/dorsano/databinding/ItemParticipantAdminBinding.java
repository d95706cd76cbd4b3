/*
 * Gives typed references to the views of the item_participant_admin layout: a ShapeableImageView
 * ivAvatar, a SwitchCompat switchAdmin and text views tvNickName and tvPhone, under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which
 * resolves the four children in order and builds the binding only if every one is present.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ItemParticipantAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SwitchCompat switchAdmin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  private ItemParticipantAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull SwitchCompat switchAdmin,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.switchAdmin = switchAdmin;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.item_participant_admin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantAdminBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.switch_admin;
      // A view under switch_admin that is not a SwitchCompat throws ClassCastException here, not
      // the missing-view exception.
      SwitchCompat switchAdmin = (SwitchCompat) ToastHolder.findChildViewById(id, rootView);
      if (switchAdmin == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups.
      return new ItemParticipantAdminBinding((ConstraintLayout) rootView, ivAvatar, switchAdmin,
          tvNickName, tvPhone);
    }
    // If only tv_phone is absent, the first three lookups pass and id ends as R.id.tv_phone, whose
    // full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
