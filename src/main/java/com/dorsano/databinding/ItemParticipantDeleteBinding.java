/*
 * Gives typed references to the views of the item_participant_delete layout: a ShapeableImageView
 * ivAvatar, an ImageView ivDelete and text views tvAdmin, tvNickName and tvPhone, under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind,
 * which looks up the five children in order and constructs the binding once all are found. The ids
 * iv_avatar, tv_nickName and tv_phone are the same ones the item_participant_admin binding looks
 * up.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ItemParticipantDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  private ItemParticipantDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull TextView tvAdmin, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.tvAdmin = tvAdmin;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_participant_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out here with id naming the view that was missing.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAdmin == null) {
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

      // The ConstraintLayout cast of the root happens only after all five children resolve.
      return new ItemParticipantDeleteBinding((ConstraintLayout) rootView, ivAvatar, ivDelete,
          tvAdmin, tvNickName, tvPhone);
    }
    // For example, a layout without tv_admin stops after iv_delete succeeds, so the message names
    // tv_admin's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
