/*
 * Holds typed references to the views of the activity_home layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up each required child by id in a fixed order, stops at the first one that is absent, and
 * otherwise passes every result to the private constructor. The included permissions section is
 * wrapped by its own binding class, and the root must be a ConstraintLayout for the final cast in
 * bind to succeed.
 */
package com.dorsano.databinding;

import viewbase.BindingRoot;
import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

/**
 * Instances exist only through bind, since the constructor is private. bind builds one only after
 * every lookup returned a non-null view, so each public field can be read without null checks for
 * the life of the binding.
 */
public final class ActivityHomeBinding implements BindingRoot {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout clNavi;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clRecordDetail;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds a nested binding object rather than a view; the views inside the included section are
   * reached through that object's own fields.
   */
  @NonNull
  public final ViewPermissionsLocationBinding includePermissions;

  @NonNull
  public final ShapeableImageView ivMy;

  @NonNull
  public final ImageView ivTracksStop;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llCancelFollow;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvParticipator;

  @NonNull
  public final ToggleButton tbTracksChange;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExecutingNum;

  @NonNull
  public final TextView tvJoinTask;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLng;

  @NonNull
  public final TextView tvLocating;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSatelliteNumber;

  @NonNull
  public final TextView tvStartNavi;

  @NonNull
  public final TextView tvTaskDetails;

  @NonNull
  public final TextView tvTaskNew;

  @NonNull
  public final TextView tvTracksAdd;

  /**
   * Fields typed plainly as View, such as this one and view through view4, get no cast in bind, so
   * any widget class the layout uses for those ids is accepted.
   */
  @NonNull
  public final View vAnim;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only assigns and performs no checks of its own, relying on bind having rejected every null
   * first. The parameter order must match the argument order at the single call in bind, because
   * many parameters share a type and a swap would still compile but bind the wrong views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout clNavi, @NonNull ConstraintLayout clRecord,
      @NonNull ConstraintLayout clRecordDetail, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView2, @NonNull ViewPermissionsLocationBinding includePermissions,
      @NonNull ShapeableImageView ivMy, @NonNull ImageView ivTracksStop,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llCancelFollow,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNavi, @NonNull MapView mapView,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvParticipator, @NonNull ToggleButton tbTracksChange,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAddress, @NonNull TextView tvAltitude,
      @NonNull TextView tvChange, @NonNull TextView tvDelete, @NonNull TextView tvExecutingNum,
      @NonNull TextView tvJoinTask, @NonNull TextView tvLat, @NonNull TextView tvLng,
      @NonNull TextView tvLocating, @NonNull TextView tvMessageNum, @NonNull TextView tvMileage,
      @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvNotice,
      @NonNull TextView tvSatelliteNumber, @NonNull TextView tvStartNavi,
      @NonNull TextView tvTaskDetails, @NonNull TextView tvTaskNew, @NonNull TextView tvTracksAdd,
      @NonNull View vAnim, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    // The fields are final, so the view references are fixed once the binding exists.
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clNavi = clNavi;
    this.clRecord = clRecord;
    this.clRecordDetail = clRecordDetail;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.includePermissions = includePermissions;
    this.ivMy = ivMy;
    this.ivTracksStop = ivTracksStop;
    this.linearLayout7 = linearLayout7;
    this.llCancelFollow = llCancelFollow;
    this.llLocation = llLocation;
    this.llNavi = llNavi;
    this.mapView = mapView;
    this.rlLocation = rlLocation;
    this.rlSearch = rlSearch;
    this.rvParticipator = rvParticipator;
    this.tbTracksChange = tbTracksChange;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAccuracy = tvAccuracy;
    this.tvAddress = tvAddress;
    this.tvAltitude = tvAltitude;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvExecutingNum = tvExecutingNum;
    this.tvJoinTask = tvJoinTask;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvLocating = tvLocating;
    this.tvMessageNum = tvMessageNum;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvSatelliteNumber = tvSatelliteNumber;
    this.tvStartNavi = tvStartNavi;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTaskNew = tvTaskNew;
    this.tvTracksAdd = tvTracksAdd;
    this.vAnim = vAnim;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the stored root, the same instance bind was given, which is the view to attach or
   * display for this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and its root receives no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true requires a non-null parent, because parent.addView is invoked
   * on it directly.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater derive layout params for the
    // root from parent without adding it, so any attachment happens once, below, under this
    // method's control.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // The view is added here rather than by the inflater, so root stays the inflated layout itself
    // and not the parent, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree supplied from outside.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. A view found under an expected id but
   * of another class instead causes a ClassCastException at its cast.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // when a break fired, and id then holds the id whose lookup came back null.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewLookup.findChildViewById(R.id.chronometer, rootView);
      if (chronometer == null) {
        break missingId;
      }

      // Lookups run in the same order as the id assignments. For example, if chronometer is found
      // but cl_navi is not, id was last set to R.id.cl_navi, the error reports that name, and no
      // later lookup is attempted.
      id = R.id.cl_navi;
      ConstraintLayout clNavi = (ConstraintLayout) ViewLookup.findChildViewById(R.id.cl_navi, rootView);
      if (clNavi == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = (ConstraintLayout) ViewLookup.findChildViewById(R.id.cl_record, rootView);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.cl_record_detail;
      ConstraintLayout clRecordDetail = (ConstraintLayout) ViewLookup.findChildViewById(R.id.cl_record_detail, rootView);
      if (clRecordDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(R.id.constraintLayout, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(R.id.imageView2, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include_permissions;
      // Fetched as a plain View because it is not stored; only the binding built from it is kept.
      View includePermissions = ViewLookup.findChildViewById(R.id.include_permissions, rootView);
      if (includePermissions == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so any exception the nested bind raises ends this
      // method before iv_my and the rest are looked up.
      ViewPermissionsLocationBinding binding_includePermissions = ViewPermissionsLocationBinding.bind(includePermissions);

      id = R.id.iv_my;
      ShapeableImageView ivMy = (ShapeableImageView) ViewLookup.findChildViewById(R.id.iv_my, rootView);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_tracks_stop;
      ImageView ivTracksStop = (ImageView) ViewLookup.findChildViewById(R.id.iv_tracks_stop, rootView);
      if (ivTracksStop == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewLookup.findChildViewById(R.id.linearLayout7, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_cancelFollow;
      LinearLayout llCancelFollow = (LinearLayout) ViewLookup.findChildViewById(R.id.ll_cancelFollow, rootView);
      if (llCancelFollow == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) ViewLookup.findChildViewById(R.id.ll_location, rootView);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = (LinearLayout) ViewLookup.findChildViewById(R.id.ll_navi, rootView);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Cast to the map widget's class; a differently typed view under this id fails here with
      // ClassCastException.
      MapView mapView = (MapView) ViewLookup.findChildViewById(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) ViewLookup.findChildViewById(R.id.rl_location, rootView);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewLookup.findChildViewById(R.id.rl_search, rootView);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_participator;
      RecyclerView rvParticipator = (RecyclerView) ViewLookup.findChildViewById(R.id.rv_participator, rootView);
      if (rvParticipator == null) {
        break missingId;
      }

      id = R.id.tb_tracks_change;
      ToggleButton tbTracksChange = (ToggleButton) ViewLookup.findChildViewById(R.id.tb_tracks_change, rootView);
      if (tbTracksChange == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewLookup.findChildViewById(R.id.textView2, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewLookup.findChildViewById(R.id.textView3, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewLookup.findChildViewById(R.id.textView5, rootView);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = (TextView) ViewLookup.findChildViewById(R.id.tv_accuracy, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewLookup.findChildViewById(R.id.tv_address, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = (TextView) ViewLookup.findChildViewById(R.id.tv_altitude, rootView);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewLookup.findChildViewById(R.id.tv_change, rootView);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewLookup.findChildViewById(R.id.tv_delete, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_executing_num;
      TextView tvExecutingNum = (TextView) ViewLookup.findChildViewById(R.id.tv_executing_num, rootView);
      if (tvExecutingNum == null) {
        break missingId;
      }

      id = R.id.tv_joinTask;
      TextView tvJoinTask = (TextView) ViewLookup.findChildViewById(R.id.tv_joinTask, rootView);
      if (tvJoinTask == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = (TextView) ViewLookup.findChildViewById(R.id.tv_lat, rootView);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      TextView tvLng = (TextView) ViewLookup.findChildViewById(R.id.tv_lng, rootView);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_locating;
      TextView tvLocating = (TextView) ViewLookup.findChildViewById(R.id.tv_locating, rootView);
      if (tvLocating == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = (TextView) ViewLookup.findChildViewById(R.id.tv_message_num, rootView);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = (TextView) ViewLookup.findChildViewById(R.id.tv_mileage, rootView);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewLookup.findChildViewById(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) ViewLookup.findChildViewById(R.id.tv_nickName, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) ViewLookup.findChildViewById(R.id.tv_notice, rootView);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_satelliteNumber;
      TextView tvSatelliteNumber = (TextView) ViewLookup.findChildViewById(R.id.tv_satelliteNumber, rootView);
      if (tvSatelliteNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      TextView tvStartNavi = (TextView) ViewLookup.findChildViewById(R.id.tv_start_navi, rootView);
      if (tvStartNavi == null) {
        break missingId;
      }

      id = R.id.tv_task_details;
      TextView tvTaskDetails = (TextView) ViewLookup.findChildViewById(R.id.tv_task_details, rootView);
      if (tvTaskDetails == null) {
        break missingId;
      }

      id = R.id.tv_task_new;
      TextView tvTaskNew = (TextView) ViewLookup.findChildViewById(R.id.tv_task_new, rootView);
      if (tvTaskNew == null) {
        break missingId;
      }

      id = R.id.tv_tracks_add;
      TextView tvTracksAdd = (TextView) ViewLookup.findChildViewById(R.id.tv_tracks_add, rootView);
      if (tvTracksAdd == null) {
        break missingId;
      }

      id = R.id.v_anim;
      View vAnim = ViewLookup.findChildViewById(R.id.v_anim, rootView);
      if (vAnim == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewLookup.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewLookup.findChildViewById(R.id.view1, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewLookup.findChildViewById(R.id.view2, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewLookup.findChildViewById(R.id.view3, rootView);
      if (view3 == null) {
        break missingId;
      }

      // Last lookup; if it comes back null, id holds R.id.view4 when control leaves the block, and
      // the message names it.
      id = R.id.view4;
      View view4 = ViewLookup.findChildViewById(R.id.view4, rootView);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root itself is cast here, so a tree
      // whose top view is not a ConstraintLayout fails only at this point, after every child was
      // found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, chronometer, clNavi, clRecord,
          clRecordDetail, constraintLayout, imageView2, binding_includePermissions, ivMy,
          ivTracksStop, linearLayout7, llCancelFollow, llLocation, llNavi, mapView, rlLocation,
          rlSearch, rvParticipator, tbTracksChange, textView2, textView3, textView5, tvAccuracy,
          tvAddress, tvAltitude, tvChange, tvDelete, tvExecutingNum, tvJoinTask, tvLat, tvLng,
          tvLocating, tvMessageNum, tvMileage, tvName, tvNickName, tvNotice, tvSatelliteNumber,
          tvStartNavi, tvTaskDetails, tvTaskNew, tvTracksAdd, vAnim, view, view1, view2, view3,
          view4);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure points at
    // the layout entry rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
