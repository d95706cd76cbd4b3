/*
 * Binds the views of the activity_vehicle_add layout into one object holding a container, eight
 * text fields, a nested title binding, a KeyboardView and a title TextView. Both inflate overloads
 * end in bind, which looks up twelve ids in a fixed order. It calls the private constructor only
 * when every lookup succeeded, and otherwise throws with the name of the first missing id.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ActivityVehicleAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carLayout;

  /**
   * et1 through et7 are seven separate fields bound from the ids et1 to et7 in that order; nothing
   * in this class groups them into an array.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final ViewTitleBinding include;

  /**
   * A framework android.inputmethodservice.KeyboardView declared in the layout and bound like any
   * other child view.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with twelve non-null children plus the cast root.
   */
  private ActivityVehicleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carLayout, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull EditText et3, @NonNull EditText et4, @NonNull EditText et5, @NonNull EditText et6,
      @NonNull EditText et7, @NonNull EditText etProvince, @NonNull ViewTitleBinding include,
      @NonNull KeyboardView keyboardView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carLayout = carLayout;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.etProvince = etProvince;
    this.include = include;
    this.keyboardView = keyboardView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attachment to a non-null parent is done
    // explicitly when requested.
    View root = inflater.inflate(R.layout.activity_vehicle_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Example: if carLayout and et1 to et3 are found but et4 is missing, the block is left with id
    // equal to R.id.et4. et5 onward are never looked up, and the exception names et4.
    missingId: {
      id = R.id.carLayout;
      LinearLayout carLayout = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      EditText et6 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditText et7 = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.etProvince;
      EditText etProvince = (EditText) ToastHolder.findChildViewById(id, rootView);
      if (etProvince == null) {
        break missingId;
      }

      // The include view is found and immediately wrapped by ViewTitleBinding.bind, before
      // keyboard_view and tvTitle are looked up.
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      // The field is keyboardView but the resource id is keyboard_view, so a failure message shows
      // keyboard_view.
      id = R.id.keyboard_view;
      KeyboardView keyboardView = (KeyboardView) ToastHolder.findChildViewById(id, rootView);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityVehicleAddBinding((ConstraintLayout) rootView, carLayout, et1, et2, et3,
          et4, et5, et6, et7, etProvince, binding_include, keyboardView, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
