/*
 * Binds a picker layout rooted at a LinearLayout holding five DatePickerView columns and three
 * text views. inflate builds the tree and hands it to bind, which resolves each child by id and
 * casts it to its declared class. The private constructor is called only when no child is missing,
 * so every field of a returned binding refers to a view in that tree. The lookup order in bind
 * fixes which id a failure reports.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import viewlookup.ChildViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;
import com.dorsano.widget.DatePickerView;

public final class ViewCustomDatePickerBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts to com.dorsano.widget.DatePickerView, so the layout must use that class or a
   * subclass under each dpv_ id or binding fails with ClassCastException.
   */
  @NonNull
  public final DatePickerView dpvDay;

  @NonNull
  public final DatePickerView dpvHour;

  @NonNull
  public final DatePickerView dpvMinute;

  @NonNull
  public final DatePickerView dpvMonth;

  @NonNull
  public final DatePickerView dpvYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the eight children found by bind; it is private so that no binding can be
   * built with a child missing.
   */
  private ViewCustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView dpvDay, @NonNull DatePickerView dpvHour,
      @NonNull DatePickerView dpvMinute, @NonNull DatePickerView dpvMonth,
      @NonNull DatePickerView dpvYear, @NonNull TextView tvCancel, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but attach stays false; addView below runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run day, hour, minute, month, year, then cancel, select and title, which is not
    // calendar order. If both dpv_year and dpv_day are missing, the break happens at dpv_day and
    // the message names it; dpv_year is never looked up.
    missingId: {
      id = R.id.dpv_day;
      DatePickerView dpvDay = (DatePickerView) ChildViews.findChildViewById(id, rootView);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      DatePickerView dpvHour = (DatePickerView) ChildViews.findChildViewById(id, rootView);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      DatePickerView dpvMinute = (DatePickerView) ChildViews.findChildViewById(id, rootView);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      DatePickerView dpvMonth = (DatePickerView) ChildViews.findChildViewById(id, rootView);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      DatePickerView dpvYear = (DatePickerView) ChildViews.findChildViewById(id, rootView);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewCustomDatePickerBinding((LinearLayout) rootView, dpvDay, dpvHour, dpvMinute,
          dpvMonth, dpvYear, tvCancel, tvSelect, tvTitle);
    }
    // Reached only after a break, with id still set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
