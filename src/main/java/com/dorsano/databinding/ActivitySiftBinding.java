/*
 * Binds the views of the activity_sift layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each required child by id, wraps the included title layout in its own binding, and
 * builds the instance only when every view is found. A missing child stops the lookup at once with
 * a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import ui.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLRadioButton;
import com.dorsano.R;

public final class ActivitySiftBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * This is a nested binding for the included title layout, not a view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final BLRadioButton rbWithinOne;

  @NonNull
  public final BLRadioButton rbWithinSix;

  @NonNull
  public final BLRadioButton rbWithinThree;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textView;

  private ActivitySiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull ViewTitleBinding include,
      @NonNull BLRadioButton rbWithinOne, @NonNull BLRadioButton rbWithinSix,
      @NonNull BLRadioButton rbWithinThree, @NonNull RadioGroup rg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.include = include;
    this.rbWithinOne = rbWithinOne;
    this.rbWithinSix = rbWithinSix;
    this.rbWithinThree = rbWithinThree;
    this.rg = rg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the inflated root itself, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_sift, parent, false);
    // Attaching is a separate step, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiftBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out of this block, so only the
    // earliest missing id is reported; if both btn_reset and rg are absent, the message names
    // btn_reset.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.rb_within_one;
      BLRadioButton rbWithinOne = (BLRadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbWithinOne == null) {
        break missingId;
      }

      id = R.id.rb_within_six;
      BLRadioButton rbWithinSix = (BLRadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbWithinSix == null) {
        break missingId;
      }

      id = R.id.rb_within_three;
      BLRadioButton rbWithinThree = (BLRadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbWithinThree == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (rg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and each child must match its cast type, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivitySiftBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          binding_include, rbWithinOne, rbWithinSix, rbWithinThree, rg, textView);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_confirm shows up as
    // id/btn_confirm prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
