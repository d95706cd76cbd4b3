/*
 * Gives typed access to the views of the activity_login layout through final fields, one per
 * required child, plus a nested ViewTitleBinding for the included title bar. inflate builds the
 * view tree from the layout and passes it to bind, and bind can also be called on a tree the
 * caller already holds. bind looks up each child by id in a fixed order. It calls the private
 * constructor only after every lookup returned non-null; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorsano.databinding;

import binding.RootViewProvider;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;
import com.dorsano.widget.ClearEditText;
import com.dorsano.widget.ClearWriteEditText;

@SuppressWarnings("all")
public final class ActivityLoginBinding implements RootViewProvider {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; a tree whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ClearWriteEditText edtCaptcha;

  @NonNull
  public final ClearEditText edtPassword;

  @NonNull
  public final ClearWriteEditText edtPhone;

  /**
   * Holds the binding that ViewTitleBinding.bind built from the view found under R.id.include, not
   * that view itself.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRegistrationAgreement;

  /**
   * Private, so bind is the only caller, and every view argument has already passed its null check
   * there.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ClearWriteEditText edtCaptcha, @NonNull ClearEditText edtPassword,
      @NonNull ClearWriteEditText edtPhone, @NonNull ViewTitleBinding include,
      @NonNull ImageView ivCaptcha, @NonNull LinearLayout linearLayout13,
      @NonNull RadioButton rb, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubheading,
      @NonNull TextView tvTitle, @NonNull TextView tvUserRegistrationAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtCaptcha = edtCaptcha;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.include = include;
    this.ivCaptcha = ivCaptcha;
    this.linearLayout13 = linearLayout13;
    this.rb = rb;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubheading = tvSubheading;
    this.tvTitle = tvTitle;
    this.tvUserRegistrationAgreement = tvUserRegistrationAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from it. addView then attaches only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block past the return, so control reaches the
    // throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_login;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      TextView btnLogin = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_captcha;
      ClearWriteEditText edtCaptcha = (ClearWriteEditText) ToastHolder.findChildViewById(id, rootView);
      if (edtCaptcha == null) {
        break missingId;
      }

      id = R.id.edt_password;
      ClearEditText edtPassword = (ClearEditText) ToastHolder.findChildViewById(id, rootView);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearWriteEditText edtPhone = (ClearWriteEditText) ToastHolder.findChildViewById(id, rootView);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Only the include container's presence is checked here; its children are resolved inside
      // ViewTitleBinding.bind.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.iv_captcha;
      ImageView ivCaptcha = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userRegistrationAgreement;
      TextView tvUserRegistrationAgreement = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvUserRegistrationAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, edtCaptcha,
          edtPassword, edtPhone, binding_include, ivCaptcha, linearLayout13, rb, tvPrivacyPolicy,
          tvSubheading, tvTitle, tvUserRegistrationAgreement);
    }
    // getResourceName gives the form package:type/entry, e.g. "com.dorsano:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_captcha is absent, the five lookups before it pass and id is left as
    // R.id.iv_captcha. Later views are never searched, and the message ends with that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
