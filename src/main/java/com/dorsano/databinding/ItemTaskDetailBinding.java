/*
 * Binds the item_task_detail layout's root ConstraintLayout to eleven named children: a nested
 * ConstraintLayout, an ImageView, seven TextViews, a BLView and a plain View. inflate builds the
 * view tree and passes the root to bind. bind looks up each child by ID in a fixed order and
 * checks it for null, and it returns a complete instance only when all of them exist. A missing
 * child ends the search with a NullPointerException that names that child's resource ID.
 */
package com.dorsano.databinding;

import binding.ToastHolder;
import common.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLView;
import com.dorsano.R;

/**
 * 布局 item_task_detail 的视图绑定类，成员变量对应布局中的视图
 */
public final class ItemTaskDetailBinding implements ToastHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by ID, distinct from the private root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final BLView vLine;

  /**
   * Declared as plain View, while vLine is a BLView, so the two lookups accept different view
   * types.
   */
  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded.
   */
  private ItemTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescription, @NonNull ImageView ivPoi,
      @NonNull TextView tvBeginDate, @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
      @NonNull TextView tvLocation, @NonNull TextView tvNavi, @NonNull TextView tvPoint1,
      @NonNull TextView tvPoint2, @NonNull BLView vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clDescription = clDescription;
    this.ivPoi = ivPoi;
    this.tvBeginDate = tvBeginDate;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvLocation = tvLocation;
    this.tvNavi = tvNavi;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and parent only shapes its layout
    // parameters. addView attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    // 逐个查找子视图，缺少任何一个时抛出异常
    int id;
    // Each lookup first records its ID in id, so breaking out reports the first view that was
    // missing. For example, with tv_navi missing, the six lookups before it succeed and the error
    // names tv_navi.
    missingId: {
      id = R.id.cl_description;
      ConstraintLayout clDescription = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.tv_beginDate;
      TextView tvBeginDate = (TextView) ViewFinder.findChild(id, rootView);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findChild(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = (TextView) ViewFinder.findChild(id, rootView);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewFinder.findChild(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      TextView tvPoint2 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The result is cast to BLView, so a view with this ID of any other type throws
      // ClassCastException rather than counting as missing.
      BLView vLine = (BLView) ViewFinder.findChild(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      // No cast here, so any View with this ID satisfies the lookup.
      View vLine2 = ViewFinder.findChild(id, rootView);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. It fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemTaskDetailBinding((ConstraintLayout) rootView, clDescription, ivPoi,
          tvBeginDate, tvDescription, tvEndDate, tvLocation, tvNavi, tvPoint1, tvPoint2, vLine,
          vLine2);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
