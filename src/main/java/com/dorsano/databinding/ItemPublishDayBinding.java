/*
 * Gives typed references to the views of the item_publish_day layout, whose root is a LinearLayout
 * holding text views tvDate, tvDays and tvTitle. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the three text views and builds the binding; llDayBg is not
 * looked up but is the root itself.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ItemPublishDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  private ItemPublishDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDayBg,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDayBg = llDayBg;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_publish_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // llDayBg is the root cast to LinearLayout, so it and getRoot's result are one object; a
      // root of another type throws ClassCastException before any lookup.
      LinearLayout llDayBg = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPublishDayBinding((LinearLayout) rootView, llDayBg, tvDate, tvDays, tvTitle);
    }
    // If tv_days is missing, id holds R.id.tv_days and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
