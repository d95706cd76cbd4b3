/*
 * Holds typed references to the views of the activity_sim_list layout, which has a title include,
 * two LinearLayouts, a RecyclerView and a reload TextView. inflate builds the view tree and
 * delegates to bind. bind resolves each id in turn and returns a binding only when all five
 * children exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it failed to find.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import ui.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

public final class ActivitySimListBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included title layout; reach its inner views through its fields.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final LinearLayout llDefaultPageData;

  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  private ActivitySimListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySimListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than the parent;
    // attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_sim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first child that is not found ends this block, and id still holds its value for the
    // error message below.
    missingId: {
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The included view is bound by ViewTitleBinding before the remaining lookups, so a failure
      // inside that include surfaces from its bind call first.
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivitySimListBinding((LinearLayout) rootView, binding_include,
          llDefaultPageData, llDefaultPageNetwork, rv, tvReload);
    }
    // The name looks like package:id/ll_defaultPage_data, which makes the message point straight
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
