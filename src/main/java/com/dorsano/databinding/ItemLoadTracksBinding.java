/*
 * Gives typed references to the twelve child views of the item_load_tracks layout, among them an
 * upper ConstraintLayout clUp, a LinearLayout llDown, the ivCover and ivFold images and text views
 * named tvTitle, tvTrajectoryDate, tvDistance, tvChange, tvDelete, tvGo and tvNavi. The inflate
 * overloads inflate the layout and delegate to bind, which looks each child up in declaration
 * order, stops at the first absent one, and otherwise builds the binding with the ConstraintLayout
 * root.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ItemLoadTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrajectoryDate;

  /**
   * Declared as plain View, so any view carrying R.id.view satisfies the binding.
   */
  @NonNull
  public final View view;

  private ItemLoadTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUp, @NonNull ImageView ivCover, @NonNull ImageView ivFold,
      @NonNull LinearLayout llDown, @NonNull TextView tvChange, @NonNull TextView tvDelete,
      @NonNull TextView tvDistance, @NonNull TextView tvGo, @NonNull TextView tvNavi,
      @NonNull TextView tvTitle, @NonNull TextView tvTrajectoryDate, @NonNull View view) {
    this.rootView = rootView;
    this.clUp = clUp;
    this.ivCover = ivCover;
    this.ivFold = ivFold;
    this.llDown = llDown;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvGo = tvGo;
    this.tvNavi = tvNavi;
    this.tvTitle = tvTitle;
    this.tvTrajectoryDate = tvTrajectoryDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind requires; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_load_tracks, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadTracksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A null from any lookup breaks out of this block, so the constructor is reached only when all
    // twelve children were found.
    missingId: {
      id = R.id.cl_up;
      ConstraintLayout clUp = (ConstraintLayout) ToastHolder.findChildViewById(id, rootView);
      if (clUp == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trajectoryDate;
      TextView tvTrajectoryDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTrajectoryDate == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, unlike every other lookup in this method, so this child can never raise
      // ClassCastException.
      View view = ToastHolder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Twelve lookups precede this cast; a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ItemLoadTracksBinding((ConstraintLayout) rootView, clUp, ivCover, ivFold, llDown,
          tvChange, tvDelete, tvDistance, tvGo, tvNavi, tvTitle, tvTrajectoryDate, view);
    }
    // id holds the last lookup attempted: if tv_go is absent, the checks after it never run and
    // the message names tv_go's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
