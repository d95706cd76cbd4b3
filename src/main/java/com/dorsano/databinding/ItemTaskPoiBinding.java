/*
 * Holds typed references to the views of the item_task_poi layout, so callers reach each child
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up every required child by
 * id and only then builds the instance. The root must be a ConstraintLayout, and it doubles as the
 * clEnd field. A missing child aborts binding with a NullPointerException that names the first
 * absent id.
 */
package com.dorsano.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;

import views.ViewLookup;

public final class ItemTaskPoiBinding implements RootBinding {
  /**
   * Root of the inflated layout, returned by getRoot, and the same object that bind stores in
   * clEnd.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView hold one view.
   */
  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTaskPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPoi, @NonNull LinearLayout ll,
      @NonNull LinearLayout llText, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.ivDelete = ivDelete;
    this.ivPoi = ivPoi;
    this.ll = ll;
    this.llText = llText;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with no container, so the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false lets the inflater build layout parameters
    // from it without adding the view, and the returned view stays the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_task_poi, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPoiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null leaves this block, so only the earliest
    // missing id is reported; if both iv_poi and tv_name are absent, the message names iv_poi.
    missingId: {
      // This is a cast, not a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout clEnd = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewLookup.findChild(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = (ImageView) ViewLookup.findChild(id, rootView);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewLookup.findChild(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewLookup.findChild(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = (TextView) ViewLookup.findChild(id, rootView);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) ViewLookup.findChild(id, rootView);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // Kept as a plain View, so a view of any class with this id is accepted.
      View vLine1 = ViewLookup.findChild(id, rootView);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemTaskPoiBinding((ConstraintLayout) rootView, clEnd, ivDelete, ivPoi, ll, llText,
          tvDescription, tvName, tvTimeEnd, tvTimeStart, vLine1);
    }
    // Converts the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
