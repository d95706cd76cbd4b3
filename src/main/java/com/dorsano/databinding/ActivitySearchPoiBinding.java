/*
 * Binds the activity_search_poi layout, a RelativeLayout root, to a result ListView, a message
 * TextView and a nested SearchHeaderLayoutBinding over the view with id lbs_route_header. inflate
 * builds the layout and forwards its root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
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

import com.dorsano.R;

public final class ActivitySearchPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding over the included header, so the header's children are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final SearchHeaderLayoutBinding lbsRouteHeader;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final TextView tvMsg;

  private ActivitySearchPoiBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchHeaderLayoutBinding lbsRouteHeader, @NonNull ListView resultList,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.lbsRouteHeader = lbsRouteHeader;
    this.resultList = resultList;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout root; attaching, if asked,
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiBinding bind(@NonNull View rootView) {
    // id holds the id under lookup, so the exception after a break names the view that was not
    // found. If lbs_route_header is missing, neither resultList nor tv_msg is checked.
    int id;
    missingId: {
      id = R.id.lbs_route_header;
      View lbsRouteHeader = ToastHolder.findChildView(R.id.lbs_route_header, rootView);
      if (lbsRouteHeader == null) {
        break missingId;
      }
      // The header binding is created before resultList is checked, so a missing resultList
      // discards it.
      SearchHeaderLayoutBinding binding_lbsRouteHeader = SearchHeaderLayoutBinding.bind(lbsRouteHeader);

      id = R.id.resultList;
      ListView resultList = (ListView) ToastHolder.findChildView(R.id.resultList, rootView);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ToastHolder.findChildView(R.id.tv_msg, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new ActivitySearchPoiBinding((RelativeLayout) rootView, binding_lbsRouteHeader,
          resultList, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
