/*
 * Binds the activity_vehicle_list layout, whose root is a LinearLayout, to a title binding, two
 * placeholder containers, a RecyclerView and a reload TextView. inflate builds the tree and passes
 * it to bind. bind checks five ids in order and either constructs the binding or throws naming the
 * first id it could not find.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ActivityVehicleListBinding implements ViewBinding {
  /**
   * The root as a LinearLayout; bind casts the received view to this type, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  /**
   * Container bound from ll_defaultPage_data; both default-page containers are required, not
   * optional.
   */
  @NonNull
  public final LinearLayout llDefaultPageData;

  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  /**
   * Invoked only by bind after every lookup returned non-null.
   */
  private ActivityVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull LinearLayout llDefaultPageData,
      @NonNull LinearLayout llDefaultPageNetwork, @NonNull RecyclerView rv,
      @NonNull TextView tvReload) {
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
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Example: if include and ll_defaultPage_data are found but ll_defaultPage_network is not, id
    // is R.id.ll_defaultPage_network when the block exits, and rv and tv_reload are not looked up.
    missingId: {
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.ll_defaultPage_data;
      LinearLayout llDefaultPageData = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDefaultPageData == null) {
        break missingId;
      }

      id = R.id.ll_defaultPage_network;
      LinearLayout llDefaultPageNetwork = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDefaultPageNetwork == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvReload == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the LinearLayout cast on the root is the last
      // check.
      return new ActivityVehicleListBinding((LinearLayout) rootView, binding_include,
          llDefaultPageData, llDefaultPageNetwork, rv, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
