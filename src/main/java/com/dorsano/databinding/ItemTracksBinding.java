/*
 * Binds the item_tracks layout to typed fields, one for each of its eleven views plus the root.
 * Either inflate overload creates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind fetches each child by id in a fixed order, stores the root cast as clTaskItem, and
 * constructs the object only when every child was found. Views are held as public final fields, so
 * a binding never points at a different view after construction. A null lookup jumps to the error
 * path, which resolves the id to its resource name and throws.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

import views.ViewLookup;

public final class ItemTracksBinding implements RootBinding {
  /**
   * The layout's root view, returned by getRoot; bind also stores it in clTaskItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by casting the root in bind rather than by a search, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clTaskItem;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ShapeableImageView, so the view with id iv_cover must be that class or a subclass; a
   * plain ImageView there fails the cast in bind with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvBeginLocation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrajectoryDate;

  @NonNull
  public final TextView tvTravelTime;

  /**
   * Only bind calls this constructor, so all twelve references are known to be non-null.
   */
  private ItemTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskItem, @NonNull ImageView imageView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvBeginLocation,
      @NonNull TextView tvDistance, @NonNull TextView tvEndLocation, @NonNull TextView tvTitle,
      @NonNull TextView tvTrajectoryDate, @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.clTaskItem = clTaskItem;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvBeginLocation = tvBeginLocation;
    this.tvDistance = tvDistance;
    this.tvEndLocation = tvEndLocation;
    this.tvTitle = tvTitle;
    this.tvTrajectoryDate = tvTrajectoryDate;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the inflater from attaching, and
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_tracks, parent, false);
    // Adding the root here means bind still receives the layout root, not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTracksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, so the statements after it run only on
    // failure, with id holding the id that was not found.
    missingId: {
      // Casting the root happens before any lookup, so a root of the wrong class throws
      // ClassCastException even when children are also missing.
      ConstraintLayout clTaskItem = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewLookup.findChild(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // A view found under this id but of another class throws ClassCastException here, not the
      // NullPointerException below.
      ShapeableImageView ivCover = (ShapeableImageView) ViewLookup.findChild(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_beginLocation;
      TextView tvBeginLocation = (TextView) ViewLookup.findChild(id, rootView);
      if (tvBeginLocation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewLookup.findChild(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_endLocation;
      TextView tvEndLocation = (TextView) ViewLookup.findChild(id, rootView);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewLookup.findChild(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trajectoryDate;
      TextView tvTrajectoryDate = (TextView) ViewLookup.findChild(id, rootView);
      if (tvTrajectoryDate == null) {
        break missingId;
      }

      id = R.id.tv_travelTime;
      TextView tvTravelTime = (TextView) ViewLookup.findChild(id, rootView);
      if (tvTravelTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is passed twice, as rootView and as
      // clTaskItem.
      return new ItemTracksBinding((ConstraintLayout) rootView, clTaskItem, imageView, ivCover,
          linearLayout3, linearLayout4, tvBeginLocation, tvDistance, tvEndLocation, tvTitle,
          tvTrajectoryDate, tvTravelTime);
    }
    // id is the last value assigned before the break, so the name matches the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
