/*
 * Wraps the activity_register layout in a typed holder for its phone field, radio button, login
 * control and several text views. inflate creates the view tree and passes it straight to bind.
 * bind checks eleven ids one after another, saving the id being checked so that a failure can name
 * it. Only a full set of non-null views produces an instance, through the private constructor. The
 * first absent id causes an exception carrying its resource name.
 */
package com.dorsano.databinding;

import util.ToastHolder;
import androidx.viewbinding.ViewBinding;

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
import com.dorsano.widget.ClearWriteEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with the btn_login id, including a Button,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as the project's ClearWriteEditText, so the phone field in the layout must be that
   * widget or a subclass of it.
   */
  @NonNull
  public final ClearWriteEditText edtPhone;

  @NonNull
  public final ImageView ivSkipLogin;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * A single RadioButton reference. Its checked state is read from this field by callers, not from
   * a RadioGroup.
   */
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRegistrationAgreement;

  /**
   * Private, reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ConstraintLayout clTitle, @NonNull ClearWriteEditText edtPhone,
      @NonNull ImageView ivSkipLogin, @NonNull LinearLayout linearLayout13, @NonNull RadioButton rb,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRight, @NonNull TextView tvSubheading,
      @NonNull TextView tvTitle, @NonNull TextView tvUserRegistrationAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clTitle = clTitle;
    this.edtPhone = edtPhone;
    this.ivSkipLogin = ivSkipLogin;
    this.linearLayout13 = linearLayout13;
    this.rb = rb;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRight = tvRight;
    this.tvSubheading = tvSubheading;
    this.tvTitle = tvTitle;
    this.tvUserRegistrationAgreement = tvUserRegistrationAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // Each null result breaks out to the reporting code below. The only way to return normally is
    // the return at the end of the block.
    missingId: {
      // Lookups run in declaration order, which decides which id is reported when more than one
      // view is absent.
      id = R.id.btn_login;
      TextView btnLogin = ToastHolder.findChildView(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ToastHolder.findChildView(id, rootView);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearWriteEditText edtPhone = ToastHolder.findChildView(id, rootView);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_skipLogin;
      ImageView ivSkipLogin = ToastHolder.findChildView(id, rootView);
      if (ivSkipLogin == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ToastHolder.findChildView(id, rootView);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ToastHolder.findChildView(id, rootView);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ToastHolder.findChildView(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ToastHolder.findChildView(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = ToastHolder.findChildView(id, rootView);
      if (tvSubheading == null) {
        break missingId;
      }

      // For example, if every id up to tv_subheading resolves but tv_title does not, id is
      // R.id.tv_title at the break and tv_userRegistrationAgreement is never looked up.
      id = R.id.tv_title;
      TextView tvTitle = ToastHolder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userRegistrationAgreement;
      TextView tvUserRegistrationAgreement = ToastHolder.findChildView(id, rootView);
      if (tvUserRegistrationAgreement == null) {
        break missingId;
      }

      // Built only after all eleven views are found. Casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, clTitle, edtPhone,
          ivSkipLogin, linearLayout13, rb, tvPrivacyPolicy, tvRight, tvSubheading, tvTitle,
          tvUserRegistrationAgreement);
    }
    // Turns the saved int id into its full resource name, such as one ending in id/tv_title, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
