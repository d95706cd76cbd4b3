/*
 * Binds the views of the item_publish_trip layout into one object of final fields, so callers get
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind. bind looks up
 * nine child views by ID in a fixed order and builds the object only when every one is found. The
 * first missing view stops the search and raises a NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.dorsano.R;

/**
 * 布局 item_publish_trip 的视图绑定类，成员变量对应布局中的视图
 */
public final class ItemPublishTripBinding implements ToastHolder {
  /**
   * Root of the inflated layout. It stays private and callers reach it through getRoot, which
   * overrides a method that ToastHolder declares or inherits.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final BLTextView tvPosition;

  @NonNull
  public final TextView tvTripAgainDepartureTime;

  @NonNull
  public final TextView tvTripArrivalTime;

  @NonNull
  public final TextView tvTripDepartureTime;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final BLTextView tvType;

  /**
   * Private, so bind is the only place that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private ItemPublishTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout llEdit,
      @NonNull TextView tvDescription, @NonNull BLTextView tvPosition,
      @NonNull TextView tvTripAgainDepartureTime, @NonNull TextView tvTripArrivalTime,
      @NonNull TextView tvTripDepartureTime, @NonNull TextView tvTripTitle,
      @NonNull BLTextView tvType) {
    this.rootView = rootView;
    this.linearLayout16 = linearLayout16;
    this.llEdit = llEdit;
    this.tvDescription = tvDescription;
    this.tvPosition = tvPosition;
    this.tvTripAgainDepartureTime = tvTripAgainDepartureTime;
    this.tvTripArrivalTime = tvTripArrivalTime;
    this.tvTripDepartureTime = tvTripDepartureTime;
    this.tvTripTitle = tvTripTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, because the third argument is always false. The
    // parent is passed only so the root's layout parameters are built for that container.
    // Attaching is done by addView on the next step, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_publish_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTripBinding bind(@NonNull View rootView) {
    // 逐个查找子视图，缺少任何一个时抛出异常
    int id;
    // Each step stores the ID it is about to look up in id before the lookup. When a null result
    // breaks out of this block, id still holds the ID of the missing view. For example, if
    // tv_position is absent, the first three lookups succeed, id is left at R.id.tv_position, and
    // the error names that view.
    missingId: {
      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.findChild(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_position;
      BLTextView tvPosition = (BLTextView) ViewFinder.findChild(id, rootView);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_tripAgainDepartureTime;
      TextView tvTripAgainDepartureTime = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTripAgainDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_tripArrivalTime;
      TextView tvTripArrivalTime = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTripArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_tripDepartureTime;
      TextView tvTripDepartureTime = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTripDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_tripTitle;
      TextView tvTripTitle = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BLTextView tvType = (BLTextView) ViewFinder.findChild(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemPublishTripBinding((ConstraintLayout) rootView, linearLayout16, llEdit,
          tvDescription, tvPosition, tvTripAgainDepartureTime, tvTripArrivalTime, tvTripDepartureTime,
          tvTripTitle, tvType);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
