/*
 * Wraps the item_task_detail_itinerary layout, whose root is a LinearLayout, and exposes only that
 * root. The layout has no bound children, so bind does no lookups. It rejects a null view and
 * casts the root, and both inflate methods end in that same bind call.
 */
package com.dorsano.databinding;

import binding.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

/**
 * 布局 item_task_detail_itinerary 的视图绑定类，根视图即为该布局的 LinearLayout
 */
public final class ItemTaskDetailItineraryBinding implements ToastHolder {

  /**
   *  根视图
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemTaskDetailItineraryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTaskDetailItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_detail_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailItineraryBinding bind(@NonNull View rootView) {
    // Runtime null check, since the @NonNull annotation alone does not reject a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in, or the inflated layout's root, is
    // not a LinearLayout.
    return new ItemTaskDetailItineraryBinding((LinearLayout) rootView);
  }
}
