/*
 * Binds the item_satellite layout, whose root is a LinearLayout, to its five TextViews. inflate
 * creates the views and then delegates to bind. bind finds each TextView by ID in a fixed order
 * and returns a populated instance only when all five are present. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.dorsano.databinding;

import binding.ToastHolder;
import common.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

/**
 * 布局 item_satellite 的视图绑定类，成员变量对应布局中的视图
 */
public final class ItemSatelliteBinding implements ToastHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAzimuth;

  @NonNull
  public final TextView tvConstellationType;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvSnr;

  @NonNull
  public final TextView tvSvId;

  /**
   * Reachable only from bind, so every field holds a view that was found under the given root.
   */
  private ItemSatelliteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAzimuth,
      @NonNull TextView tvConstellationType, @NonNull TextView tvElevation,
      @NonNull TextView tvSnr, @NonNull TextView tvSvId) {
    this.rootView = rootView;
    this.tvAzimuth = tvAzimuth;
    this.tvConstellationType = tvConstellationType;
    this.tvElevation = tvElevation;
    this.tvSnr = tvSnr;
    this.tvSvId = tvSvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach the root. When attachToParent is
    // true, addView attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSatelliteBinding bind(@NonNull View rootView) {
    // 逐个查找子视图，缺少任何一个时抛出异常
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // For example, if tv_snr is missing, id is R.id.tv_snr when control reaches the exception.
    missingId: {
      id = R.id.tv_azimuth;
      TextView tvAzimuth = (TextView) ViewFinder.findChild(id, rootView);
      if (tvAzimuth == null) {
        break missingId;
      }

      id = R.id.tv_constellationType;
      TextView tvConstellationType = (TextView) ViewFinder.findChild(id, rootView);
      if (tvConstellationType == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView tvElevation = (TextView) ViewFinder.findChild(id, rootView);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tv_snr;
      TextView tvSnr = (TextView) ViewFinder.findChild(id, rootView);
      if (tvSnr == null) {
        break missingId;
      }

      id = R.id.tv_svId;
      TextView tvSvId = (TextView) ViewFinder.findChild(id, rootView);
      if (tvSvId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is of another type fails
      // with ClassCastException even if all five children exist.
      return new ItemSatelliteBinding((LinearLayout) rootView, tvAzimuth, tvConstellationType,
          tvElevation, tvSnr, tvSvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
