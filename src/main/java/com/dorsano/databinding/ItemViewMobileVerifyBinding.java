/*
 * Wraps the item_view_mobile_verify layout, whose RelativeLayout root holds a number text plus
 * cursor and indicator views. The inflate overloads build the tree and pass the root to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.dorsano.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

import views.ViewLookup;

public final class ItemViewMobileVerifyBinding implements RootBinding {
  /**
   * Root of the layout, returned by getRoot; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Held as a plain View, so any view class carrying the view_cursor id is accepted.
   */
  @NonNull
  public final View viewCursor;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ItemViewMobileVerifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNumber,
      @NonNull View viewCursor, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.viewCursor = viewCursor;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout parameters; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_view_mobile_verify, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMobileVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null breaks to the throw below; if tv_number and
    // view_cursor are both absent, only tv_number is reported.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewLookup.findChild(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      View viewCursor = ViewLookup.findChild(id, rootView);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewLookup.findChild(id, rootView);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemViewMobileVerifyBinding((RelativeLayout) rootView, tvNumber, viewCursor,
          viewIndicator);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
