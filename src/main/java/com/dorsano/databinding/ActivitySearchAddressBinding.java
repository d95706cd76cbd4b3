/*
 * Binds the activity_search_address layout, whose root is a RelativeLayout, to eight typed child
 * views and a nested SearchHeaderLayoutBinding for the view with id lbs_route_header. inflate
 * creates the layout and passes its root to bind. bind resolves each id under that root in a fixed
 * order, wrapping the header view as soon as it is found. An instance is built only when every
 * lookup returns a view. Otherwise a NullPointerException names the first id that came back null.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.dorsano.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A binding over the included header view, so the header's own children are reached through this
   * object instead of through direct fields here.
   */
  @NonNull
  public final SearchHeaderLayoutBinding lbsRouteHeader;

  /**
   * Typed as the map view from com.amap.api.maps. bind looks it up by id and does nothing else
   * with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartNavi;

  private ActivitySearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull SearchHeaderLayoutBinding lbsRouteHeader,
      @NonNull MapView mapView, @NonNull ListView resultList, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvStartNavi) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.lbsRouteHeader = lbsRouteHeader;
    this.mapView = mapView;
    this.resultList = resultList;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvStartNavi = tvStartNavi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then optionally added to parent, so bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup, id names the view being searched for. After a break it identifies
    // the first missing view; for example, if cl_bottom is absent, the later ids are never
    // checked.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ToastHolder.findChildView(R.id.cl_bottom, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.lbs_route_header;
      // Fetched as a plain View with no cast; SearchHeaderLayoutBinding.bind takes it from here.
      View lbsRouteHeader = ToastHolder.findChildView(R.id.lbs_route_header, rootView);
      if (lbsRouteHeader == null) {
        break missingId;
      }
      // Created before mapView and the later ids are checked. If any of those is missing, this
      // nested binding is discarded along with the throw.
      SearchHeaderLayoutBinding binding_lbsRouteHeader = SearchHeaderLayoutBinding.bind(lbsRouteHeader);

      id = R.id.mapView;
      MapView mapView = (MapView) ToastHolder.findChildView(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.resultList;
      // The cast ties resultList to ListView. A view of another class with that id ends bind with
      // ClassCastException, not the missing-view error.
      ListView resultList = (ListView) ToastHolder.findChildView(R.id.resultList, rootView);
      if (resultList == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ToastHolder.findChildView(R.id.tv_msg, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ToastHolder.findChildView(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      TextView tvStartNavi = (TextView) ToastHolder.findChildView(R.id.tv_start_navi, rootView);
      if (tvStartNavi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Argument order must follow the
      // constructor, because five TextView arguments are interchangeable to the compiler.
      return new ActivitySearchAddressBinding((RelativeLayout) rootView, clBottom,
          binding_lbsRouteHeader, mapView, resultList, tvAddress, tvConfirm, tvMsg, tvName,
          tvStartNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
