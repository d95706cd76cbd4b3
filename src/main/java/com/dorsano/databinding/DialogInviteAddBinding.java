/*
 * Binds the dialog_invite_add layout's three ImageViews under a LinearLayout root. inflate builds
 * the tree from the resource and hands it to bind. bind looks up iv_add_device, iv_add_vehicle and
 * iv_invite_people in that order. It returns a binding only when all three exist, and otherwise
 * throws with the name of the first missing one.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class DialogInviteAddBinding implements ViewBinding {
  /**
   * Root stored as LinearLayout because bind casts to that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivAddVehicle;

  @NonNull
  public final ImageView ivInvitePeople;

  /**
   * Private, so bind is the only way to obtain an instance and the three image fields are always
   * non-null.
   */
  private DialogInviteAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDevice,
      @NonNull ImageView ivAddVehicle, @NonNull ImageView ivInvitePeople) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.ivAddVehicle = ivAddVehicle;
    this.ivInvitePeople = ivInvitePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching; when attachToParent is true a non-null parent
    // must be passed.
    View root = inflater.inflate(R.layout.dialog_invite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Example: if iv_add_device is found but iv_add_vehicle is not, the block is left with id
      // equal to R.id.iv_add_vehicle and iv_invite_people is never looked up.
      id = R.id.iv_add_device;
      ImageView ivAddDevice = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_add_vehicle;
      ImageView ivAddVehicle = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivAddVehicle == null) {
        break missingId;
      }

      id = R.id.iv_invite_people;
      ImageView ivInvitePeople = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivInvitePeople == null) {
        break missingId;
      }

      // Reached only once all three images are found; the root cast requires a LinearLayout top
      // element.
      return new DialogInviteAddBinding((LinearLayout) rootView, ivAddDevice, ivAddVehicle,
          ivInvitePeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
