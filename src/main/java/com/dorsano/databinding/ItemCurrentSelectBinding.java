/*
 * Gives typed references to the views of the item_current_select layout: a check box, an avatar, a
 * name and three content text views. Both inflate overloads build the tree from that layout and
 * pass its root to bind, which finds and casts each child and then constructs the binding; bind
 * also works on a tree inflated elsewhere. The root ConstraintLayout serves as both getRoot's
 * result and clTaskItem.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ItemCurrentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as rootView; bind supplies the cast root here rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clTaskItem;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvName;

  private ItemCurrentSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clTaskItem, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clTaskItem = clTaskItem;
    this.sivAvatar = sivAvatar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent, if any, still supplies layout params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.item_current_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ToastHolder.findChildViewById(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      // Runs only after the check box is found; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, rootView);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCurrentSelectBinding((ConstraintLayout) rootView, checkBox, root, sivAvatar,
          tvContent1, tvContent2, tvContent3, tvName);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example a missing
    // avatar leaves R.id.siv_avatar here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
