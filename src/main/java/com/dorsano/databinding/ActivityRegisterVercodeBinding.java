/*
 * Binds the activity_register_vercode layout to typed final fields: five direct child views and a
 * nested ViewTitleBinding built over the view with id include. Callers either inflate, which
 * creates the layout and forwards its root to bind, or call bind on a root they already have. bind
 * resolves the ids in a fixed order and wraps the included view as soon as it is found. It
 * constructs the binding only after the last lookup succeeds, and otherwise throws a
 * NullPointerException naming the id that failed.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;
import com.dorsano.widget.VerCodeInputView;

public final class ActivityRegisterVercodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the included view, not the view itself, so the included layout's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerCodeInputView verCode;

  private ActivityRegisterVercodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull TextView tvChange,
      @NonNull TextView tvCountdown, @NonNull TextView tvSubheading, @NonNull TextView tvTitle,
      @NonNull VerCodeInputView verCode) {
    this.rootView = rootView;
    this.include = include;
    this.tvChange = tvChange;
    this.tvCountdown = tvCountdown;
    this.tvSubheading = tvSubheading;
    this.tvTitle = tvTitle;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is what bind receives; any
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_register_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVercodeBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, a break leaves it at the failing id. If tv_change is
    // missing, the exception names tv_change even though the include lookup before it succeeded.
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View with no cast, and its typing is left to
      // ViewTitleBinding.bind.
      View include = ToastHolder.findChildView(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before tv_change and the later ids are checked. If one of
      // those is missing, this nested binding is dropped when the exception is thrown.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.tv_change;
      TextView tvChange = (TextView) ToastHolder.findChildView(R.id.tv_change, rootView);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ToastHolder.findChildView(R.id.tv_countdown, rootView);
      if (tvCountdown == null) {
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

      id = R.id.verCode;
      // The cast ties the verCode id to the VerCodeInputView class; a view of any other class with
      // this id fails here with ClassCastException.
      VerCodeInputView verCode = (VerCodeInputView) ToastHolder.findChildView(R.id.verCode, rootView);
      if (verCode == null) {
        break missingId;
      }

      // Field order in this call must match the constructor's parameter order, because several
      // arguments share the TextView type and a swap would still compile.
      return new ActivityRegisterVercodeBinding((ConstraintLayout) rootView, binding_include,
          tvChange, tvCountdown, tvSubheading, tvTitle, verCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
