/*
 * Wraps the activity_register_password layout in a ViewBinding whose public final fields hold six
 * of its child views. The one-argument inflate calls the three-argument inflate, which inflates
 * the layout and hands the root to bind. bind looks up each view by id under that root, in field
 * order, and builds an instance only after every lookup succeeds. If a view is missing, bind
 * throws a NullPointerException that names its id, so a returned instance never has a null field.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;
import com.dorsano.widget.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private. The root view is kept in a
 * private field and exposed through getRoot.
 */
public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClearEditText edtPassword;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegisterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull ConstraintLayout clTitle,
      @NonNull ClearEditText edtPassword, @NonNull ImageView ivSkip,
      @NonNull TextView tvSubheading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clTitle = clTitle;
    this.edtPassword = edtPassword;
    this.ivSkip = ivSkip;
    this.tvSubheading = tvSubheading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed so the inflater can build fitting layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      // Attaching after inflation, when asked, keeps root as the object handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it holds the first id that was not
    // found. For example, if both iv_skip and tv_title are absent, the message names iv_skip
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.btn_login;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // before the null check is reached.
      TextView btnLogin = (TextView) ToastHolder.findChildView(R.id.btn_login, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) ToastHolder.findChildView(R.id.cl_title, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edt_password;
      ClearEditText edtPassword = (ClearEditText) ToastHolder.findChildView(R.id.edt_password, rootView);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = (ImageView) ToastHolder.findChildView(R.id.iv_skip, rootView);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = (TextView) ToastHolder.findChildView(R.id.tv_subheading, rootView);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildView(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRegisterPasswordBinding((ConstraintLayout) rootView, btnLogin, clTitle,
          edtPassword, ivSkip, tvSubheading, tvTitle);
    }
    // Reached only through a break, so id always holds an id that some lookup actually tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
