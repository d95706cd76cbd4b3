/*
 * Binds a layout rooted at a RelativeLayout that combines one EditText with three image views.
 * inflate creates the view tree, bind fetches the four children by id in a fixed order, and the
 * private constructor stores them only after every lookup has succeeded. When a lookup fails, bind
 * throws an exception naming that view's id instead of returning a partial binding.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import viewlookup.ChildViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class ViewClearLayoutBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditClean;

  @NonNull
  public final ImageView ivEditEye;

  @NonNull
  public final ImageView ivEditLeftIcon;

  /**
   * The only editable child. It is declared as EditText, so bind accepts that class or any
   * subclass under this id.
   */
  @NonNull
  public final EditText viewEditShow;

  private ViewClearLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditClean,
      @NonNull ImageView ivEditEye, @NonNull ImageView ivEditLeftIcon,
      @NonNull EditText viewEditShow) {
    this.rootView = rootView;
    this.ivEditClean = ivEditClean;
    this.ivEditEye = ivEditEye;
    this.ivEditLeftIcon = ivEditLeftIcon;
    this.viewEditShow = viewEditShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_clear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is iv_edit_clean, iv_edit_eye, iv_edit_left_icon, view_edit_show. A layout missing
    // only iv_edit_eye passes the first lookup, breaks on the second, and reports iv_edit_eye
    // without looking for the last two.
    missingId: {
      id = R.id.iv_edit_clean;
      ImageView ivEditClean = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (ivEditClean == null) {
        break missingId;
      }

      id = R.id.iv_edit_eye;
      ImageView ivEditEye = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (ivEditEye == null) {
        break missingId;
      }

      id = R.id.iv_edit_left_icon;
      ImageView ivEditLeftIcon = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (ivEditLeftIcon == null) {
        break missingId;
      }

      id = R.id.view_edit_show;
      EditText viewEditShow = (EditText) ChildViews.findChildViewById(id, rootView);
      if (viewEditShow == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all children were found.
      return new ViewClearLayoutBinding((RelativeLayout) rootView, ivEditClean, ivEditEye,
          ivEditLeftIcon, viewEditShow);
    }
    // id holds the failed lookup, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
