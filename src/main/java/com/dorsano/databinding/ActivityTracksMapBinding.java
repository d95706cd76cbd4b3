/*
 * Binds the views of the activity_tracks_map layout, a map screen with an included title section,
 * to typed final fields. The inflate overloads inflate the layout with attachToRoot false,
 * optionally attach the root to the parent, and pass it to bind. bind looks up twenty-four ids in
 * a fixed order and wraps the include in a ViewTitleBinding. It stops at the first null lookup and
 * throws with that id's resource name. When every lookup succeeds, it returns one immutable
 * instance, and callers use its public fields and getRoot.
 */
package com.dorsano.databinding;

import binding.RootViewHolder;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.dorsano.R;

public final class ActivityTracksMapBinding implements RootViewHolder {
  /**
   * Private and exposed through getRoot as a ConstraintLayout, which is narrower than the
   * RootViewHolder return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  /**
   * A nested binding for the included title section, built by ViewTitleBinding.bind inside bind.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Only stored here. This class makes no calls on the MapView, so whoever holds the binding
   * drives it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLoadTracks;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalRiseAltitude;

  @NonNull
  public final TextView tvTracksDetail;

  @NonNull
  public final TextView tvTracksSnapshots;

  /**
   * Typed as plain View because bind applies no cast to it, so a view of any type with this id
   * passes the check.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so every instance comes from bind. Arguments arrive in the same order as the fields,
   * and all are non-null by then.
   */
  private ActivityTracksMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView3,
      @NonNull ViewTitleBinding include, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull MapView mapView,
      @NonNull RelativeLayout rlLocation, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView9, @NonNull TextView tvBeginDate,
      @NonNull TextView tvDistance, @NonNull TextView tvEndDate, @NonNull TextView tvLoadTracks,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvNavi, @NonNull TextView tvSpeed,
      @NonNull TextView tvTotalRiseAltitude, @NonNull TextView tvTracksDetail,
      @NonNull TextView tvTracksSnapshots, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.include = include;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.mapView = mapView;
    this.rlLocation = rlLocation;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvBeginDate = tvBeginDate;
    this.tvDistance = tvDistance;
    this.tvEndDate = tvEndDate;
    this.tvLoadTracks = tvLoadTracks;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvNavi = tvNavi;
    this.tvSpeed = tvSpeed;
    this.tvTotalRiseAltitude = tvTotalRiseAltitude;
    this.tvTracksDetail = tvTracksDetail;
    this.tvTracksSnapshots = tvTracksSnapshots;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent. Passing false keeps the
    // returned view as this layout's root, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_tracks_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The ids are checked in the order written, so when several are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ToastHolder.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched without a cast, because it is only handed to ViewTitleBinding.bind.
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Binding the title section happens here, before the later lookups, so anything it raises
      // comes before a later missing id would be reported.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (linearLayout11 == null) {
        break missingId;
      }

      // linearLayout8 is checked after linearLayout10 and linearLayout11. So if linearLayout8 and
      // linearLayout10 are both missing, the error names linearLayout10.
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Cast to MapView, so a view with this id of any other type throws ClassCastException rather
      // than taking the missing-id path.
      MapView mapView = (MapView) ToastHolder.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_beginDate;
      TextView tvBeginDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_load_tracks;
      TextView tvLoadTracks = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvLoadTracks == null) {
        break missingId;
      }

      id = R.id.tv_maxSpeed;
      TextView tvMaxSpeed = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_totalRiseAltitude;
      TextView tvTotalRiseAltitude = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTotalRiseAltitude == null) {
        break missingId;
      }

      id = R.id.tv_tracks_detail;
      TextView tvTracksDetail = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTracksDetail == null) {
        break missingId;
      }

      id = R.id.tv_tracks_snapshots;
      TextView tvTracksSnapshots = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTracksSnapshots == null) {
        break missingId;
      }

      id = R.id.view7;
      // Like include, this is left untyped, so only its presence is checked.
      View view7 = ToastHolder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups are non-null. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityTracksMapBinding((ConstraintLayout) rootView, constraintLayout3, imageView3,
          binding_include, linearLayout10, linearLayout11, linearLayout8, linearLayout9, mapView,
          rlLocation, textView10, textView11, textView12, textView9, tvBeginDate, tvDistance,
          tvEndDate, tvLoadTracks, tvMaxSpeed, tvNavi, tvSpeed, tvTotalRiseAltitude, tvTracksDetail,
          tvTracksSnapshots, view7);
    }
    // id still holds the failed lookup's value. If tv_navi is missing, the message gives tv_navi's
    // full resource name, and tv_speed and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
