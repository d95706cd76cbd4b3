/*
 * Binds the activity_setting layout, a LinearLayout root, to a nested ViewTitleBinding, five
 * LinearLayout rows and one TextView. inflate creates the layout and hands its root to bind. bind
 * resolves the ids in a fixed order, wrapping the include as soon as it is found. It constructs
 * the binding only after the last id resolves, and otherwise throws a NullPointerException naming
 * the first id that was not found.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding over the included view, so that layout's children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding include;

  /**
   * The five rows are typed as LinearLayout. Each lookup casts to that class, so changing a row's
   * type in the layout needs a matching change in bind.
   */
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserRegistrationAgreement;

  /**
   * The only TextView in this binding; every other direct field is a LinearLayout.
   */
  @NonNull
  public final TextView tvCache;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding include,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llLogoff, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llUserRegistrationAgreement, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.include = include;
    this.llClearCache = llClearCache;
    this.llExit = llExit;
    this.llLogoff = llLogoff;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserRegistrationAgreement = llUserRegistrationAgreement;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; parent only supplies layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it at the failing id. For example, if
    // ll_exit and tv_cache are both missing, the message names ll_exit.
    int id;
    missingId: {
      id = R.id.include;
      View include = ToastHolder.findChildView(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.ll_clear_cache;
      // A view with this id but another class fails the cast with ClassCastException before the
      // null check.
      LinearLayout llClearCache = (LinearLayout) ToastHolder.findChildView(R.id.ll_clear_cache, rootView);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = (LinearLayout) ToastHolder.findChildView(R.id.ll_exit, rootView);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_logoff;
      LinearLayout llLogoff = (LinearLayout) ToastHolder.findChildView(R.id.ll_logoff, rootView);
      if (llLogoff == null) {
        break missingId;
      }

      id = R.id.ll_privacyPolicy;
      LinearLayout llPrivacyPolicy = (LinearLayout) ToastHolder.findChildView(R.id.ll_privacyPolicy, rootView);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_userRegistrationAgreement;
      // Casting to LinearLayout means this row must stay a LinearLayout in the layout for bind to
      // succeed.
      LinearLayout llUserRegistrationAgreement = (LinearLayout) ToastHolder.findChildView(R.id.ll_userRegistrationAgreement, rootView);
      if (llUserRegistrationAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) ToastHolder.findChildView(R.id.tv_cache, rootView);
      if (tvCache == null) {
        break missingId;
      }

      // Five arguments share the LinearLayout type, so their order must match the constructor; a
      // swap would compile and wire the wrong row.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_include, llClearCache,
          llExit, llLogoff, llPrivacyPolicy, llUserRegistrationAgreement, tvCache);
    }
    // Only reached after a break, so the name is looked up just for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
