/*
 * Binds the activity_device_list layout: a title bar include, two default-page containers, a
 * RecyclerView and a reload text view. inflate creates the root and passes it to bind. bind finds
 * each view in order and wraps the include in a nested ViewTitleBinding. The first id that is not
 * found is named in a NullPointerException, so a returned binding has every field non-null.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  /**
   * Container found under the ll_defaultPage_data id.
   */
  @NonNull
  public final LinearLayout llDefaultPageData;

  /**
   * Container found under the ll_defaultPage_network id; it and tvReload are held together with
   * the list.
   */
  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding include,
      @NonNull LinearLayout llDefaultPageData, @NonNull LinearLayout llDefaultPageNetwork,
      @NonNull RecyclerView rv, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.include = include;
    this.llDefaultPageData = llDefaultPageData;
    this.llDefaultPageNetwork = llDefaultPageNetwork;
    this.rv = rv;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The include is looked up first, so a missing title bar is reported before any of the other
      // views are checked.
      id = R.id.include;
      View include = ToastHolder.findChildViewById(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so a view missing inside the
      // title layout throws from ViewTitleBinding even if outer views are missing too.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.ll_defaultPage_data;
      LinearLayout llDefaultPageData = (LinearLayout) ToastHolder.findChildViewById(R.id.ll_defaultPage_data, rootView);
      if (llDefaultPageData == null) {
        break missingId;
      }

      id = R.id.ll_defaultPage_network;
      LinearLayout llDefaultPageNetwork = (LinearLayout) ToastHolder.findChildViewById(R.id.ll_defaultPage_network, rootView);
      if (llDefaultPageNetwork == null) {
        break missingId;
      }

      // The generic id rv is resolved in this layout's root only, so views with the same id
      // elsewhere do not match.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) ToastHolder.findChildViewById(R.id.tv_reload, rootView);
      if (tvReload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type.
      return new ActivityDeviceListBinding((LinearLayout) rootView, binding_include, llDefaultPageData,
          llDefaultPageNetwork, rv, tvReload);
    }
    // For example, if only tv_reload is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_reload, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
