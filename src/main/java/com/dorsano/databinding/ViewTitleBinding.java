/*
 * Holds typed references to the views of the view_title layout so callers can reach them without
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up ten required child ids in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws an exception naming the first missing id. Every view field is
 * final, so a binding keeps referring to the views found when bind ran.
 */
package com.dorsano.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

import common.ToastHolder;

/**
 * 头部视图
 */
public final class ViewTitleBinding implements ViewBinding {
  /**
   * Same object as clTitle; kept private and exposed through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarLeft;

  @NonNull
  public final ImageView ivCalendarRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendarLeft,
      @NonNull ImageView ivCalendarRight, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCalendar, @NonNull Spinner spinner, @NonNull TextView tvCalendar,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.ivRight = ivRight;
    this.llCalendar = llCalendar;
    this.spinner = spinner;
    this.tvCalendar = tvCalendar;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no parent-derived layout
    // params; the caller must place it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout params without adding
    // the view. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // The layout root is itself the title container, so rootView must be a ConstraintLayout or
    // this cast throws ClassCastException.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    int id;
    // Each lookup first stores its id in id, and a null result breaks out of this block. The code
    // after the block then reports the id stored last, which is the first one not found in the
    // order below.
    missingId: {
      id = R.id.iv_back;
      // Each lookup goes through ToastHolder.findChildViewById with rootView, and the cast assumes
      // the view with that id has this type.
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar_left;
      ImageView ivCalendarLeft = (ImageView) ToastHolder.findChildViewById(R.id.iv_calendar_left, rootView);
      if (ivCalendarLeft == null) {
        break missingId;
      }

      id = R.id.iv_calendar_right;
      ImageView ivCalendarRight = (ImageView) ToastHolder.findChildViewById(R.id.iv_calendar_right, rootView);
      if (ivCalendarRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ToastHolder.findChildViewById(R.id.iv_right, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = (LinearLayout) ToastHolder.findChildViewById(R.id.ll_calendar, rootView);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ToastHolder.findChildViewById(R.id.spinner, rootView);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = (TextView) ToastHolder.findChildViewById(R.id.tv_calendar, rootView);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) ToastHolder.findChildViewById(R.id.tv_center, rootView);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ToastHolder.findChildViewById(R.id.tv_left, rootView);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ToastHolder.findChildViewById(R.id.tv_right, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ViewTitleBinding((ConstraintLayout) rootView, clTitle, ivBack, ivCalendarLeft,
          ivCalendarRight, ivRight, llCalendar, spinner, tvCalendar, tvCenter, tvLeft, tvRight);
    }
    // getResourceName turns the numeric id into its resource name for the message. Example: if
    // tv_center and tv_left are both missing, the block stops at tv_center and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
