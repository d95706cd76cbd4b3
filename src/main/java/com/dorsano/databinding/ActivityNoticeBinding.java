/*
 * Gives typed access to the views of the activity_notice layout, whose root must be a
 * LinearLayout. Both inflate overloads end in the three-argument one, which inflates the layout
 * and passes its root to bind; bind can also wrap a view inflated elsewhere. bind finds the title
 * include, two LinearLayouts, a RecyclerView and a TextView by ID, then either returns an instance
 * holding all of them or throws naming the first ID it could not find.
 */
package com.dorsano.databinding;

import holder.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

import lookup.ViewLookup;

public final class ActivityNoticeBinding implements ToastHolder {
  /**
   * bind casts the view it is given to LinearLayout, so a layout with any other root type fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding include,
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
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params, and
    // the attach happens by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    // id always holds the last ID tried, so the exit from this block leaves the missing ID for the
    // message below. If include is absent, the if is skipped and the block ends with id still
    // R.id.include. If only rv is absent, the break leaves id at R.id.rv.
    missingId: {
      id = R.id.include;
      View include = ViewLookup.findChildViewById(id, rootView);
      if (include != null) {
        // The title binding is built as soon as the include is found, before the other four views
        // are checked.
        ViewTitleBinding binding_include = ViewTitleBinding.bind(include);
        id = R.id.ll_defaultPage_data;
        LinearLayout llDefaultPageData = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
        if (llDefaultPageData == null) {
          break missingId;
        }

        id = R.id.ll_defaultPage_network;
        LinearLayout llDefaultPageNetwork = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
        if (llDefaultPageNetwork == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
        if (rv == null) {
          break missingId;
        }

        id = R.id.tv_reload;
        TextView tvReload = (TextView) ViewLookup.findChildViewById(id, rootView);
        if (tvReload == null) {
          break missingId;
        }

        return new ActivityNoticeBinding((LinearLayout) rootView, binding_include,
            llDefaultPageData, llDefaultPageNetwork, rv, tvReload);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
