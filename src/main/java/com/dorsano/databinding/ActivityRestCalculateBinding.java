/*
 * Binds the activity_rest_calculate layout, whose root is a LinearLayout, to eighteen typed child
 * views and one nested ViewTitleBinding. These include checkboxes, buttons, a description field,
 * text views and a map view. inflate builds the layout and forwards its root to bind. bind checks
 * the ids one by one in alphabetical order and calls the private constructor only after all
 * nineteen lookups succeed. The first id that is not found ends the search and becomes the subject
 * of a NullPointerException.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.dorsano.R;

public final class ActivityRestCalculateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type means bind only accepts a root
   * of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox avoidhightspeed;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final Button calculate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CheckBox congestion;

  @NonNull
  public final CheckBox cost;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final CheckBox hightspeed;

  /**
   * A binding over the included view rather than the view itself, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final ViewTitleBinding include;

  /**
   * Typed as the map view from com.amap.api.maps. bind only finds this view and calls nothing on
   * it.
   */
  @NonNull
  public final MapView routeMapView;

  @NonNull
  public final Button selectroute;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Stores the nineteen values with no checks of its own. Their non-null state rests entirely on
   * bind, which is the only caller.
   */
  private ActivityRestCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox avoidhightspeed, @NonNull Button btnFinish, @NonNull Button btnScreenshot,
      @NonNull Button calculate, @NonNull ConstraintLayout clBottom, @NonNull CheckBox congestion,
      @NonNull CheckBox cost, @NonNull EditText edtDescription, @NonNull CheckBox hightspeed,
      @NonNull ViewTitleBinding include, @NonNull MapView routeMapView,
      @NonNull Button selectroute, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
      @NonNull TextView tvLat, @NonNull TextView tvLon, @NonNull TextView tvName,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.avoidhightspeed = avoidhightspeed;
    this.btnFinish = btnFinish;
    this.btnScreenshot = btnScreenshot;
    this.calculate = calculate;
    this.clBottom = clBottom;
    this.congestion = congestion;
    this.cost = cost;
    this.edtDescription = edtDescription;
    this.hightspeed = hightspeed;
    this.include = include;
    this.routeMapView = routeMapView;
    this.selectroute = selectroute;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvLat = tvLat;
    this.tvLon = tvLon;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityRestCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rest_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestCalculateBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it at the failing id. For example, if
    // both tv_lat and tv_lon are missing, only tv_lat is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.avoidhightspeed;
      // The four checkbox ids are each cast to CheckBox. A view of another class with one of these
      // ids throws ClassCastException instead of being reported as missing.
      CheckBox avoidhightspeed = (CheckBox) ToastHolder.findChildView(R.id.avoidhightspeed, rootView);
      if (avoidhightspeed == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = (Button) ToastHolder.findChildView(R.id.btn_finish, rootView);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      Button btnScreenshot = (Button) ToastHolder.findChildView(R.id.btn_screenshot, rootView);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.calculate;
      Button calculate = (Button) ToastHolder.findChildView(R.id.calculate, rootView);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ToastHolder.findChildView(R.id.cl_bottom, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.congestion;
      CheckBox congestion = (CheckBox) ToastHolder.findChildView(R.id.congestion, rootView);
      if (congestion == null) {
        break missingId;
      }

      id = R.id.cost;
      CheckBox cost = (CheckBox) ToastHolder.findChildView(R.id.cost, rootView);
      if (cost == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = (EditText) ToastHolder.findChildView(R.id.edt_description, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.hightspeed;
      CheckBox hightspeed = (CheckBox) ToastHolder.findChildView(R.id.hightspeed, rootView);
      if (hightspeed == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a plain View. It is wrapped in the next step rather than cast.
      View include = ToastHolder.findChildView(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the include is found, before route_mapView and the remaining ids are
      // checked. A later failure discards this nested binding.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.route_mapView;
      // A failed cast here throws ClassCastException rather than the missing-view
      // NullPointerException, since only null leads to the break.
      MapView routeMapView = (MapView) ToastHolder.findChildView(R.id.route_mapView, rootView);
      if (routeMapView == null) {
        break missingId;
      }

      id = R.id.selectroute;
      Button selectroute = (Button) ToastHolder.findChildView(R.id.selectroute, rootView);
      if (selectroute == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ToastHolder.findChildView(R.id.tv_address, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ToastHolder.findChildView(R.id.tv_confirm, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = (TextView) ToastHolder.findChildView(R.id.tv_lat, rootView);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lon;
      TextView tvLon = (TextView) ToastHolder.findChildView(R.id.tv_lon, rootView);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = (TextView) ToastHolder.findChildView(R.id.tv_time_end, rootView);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) ToastHolder.findChildView(R.id.tv_time_start, rootView);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Several arguments share Button, CheckBox or TextView types, so their order must match the
      // constructor exactly. A swap would compile and silently bind the wrong view to a field.
      return new ActivityRestCalculateBinding((LinearLayout) rootView, avoidhightspeed, btnFinish,
          btnScreenshot, calculate, clBottom, congestion, cost, edtDescription, hightspeed,
          binding_include, routeMapView, selectroute, tvAddress, tvConfirm, tvLat, tvLon, tvName,
          tvTimeEnd, tvTimeStart);
    }
    // Resources are consulted only on this failure path, so a successful bind does no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.dorsano:id/tv_lat" when tv_lat is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
