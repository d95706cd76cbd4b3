/*
 * Binds the views of the activity_tracks_list layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can go to bind directly. bind resolves seven child ids in a fixed order and stops at
 * the first lookup that returns null, throwing with that id's resource name. Otherwise it builds
 * an immutable instance whose public fields and getRoot expose the views.
 */
package com.dorsano.databinding;

import binding.RootViewHolder;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;
import com.dorsano.widget.ClearWriteEditText;

public final class ActivityTracksListBinding implements RootViewHolder {
  /**
   * Private and read through getRoot, which narrows the RootViewHolder return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText edt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDefaultPageData;

  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned non-null.
   */
  private ActivityTracksListBinding(@NonNull LinearLayout rootView, @NonNull ClearWriteEditText edt,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDefaultPageData,
      @NonNull LinearLayout llDefaultPageNetwork, @NonNull RecyclerView rv,
      @NonNull TextView tvReload, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivBack = ivBack;
    this.llDefaultPageData = llDefaultPageData;
    this.llDefaultPageNetwork = llDefaultPageNetwork;
    this.rv = rv;
    this.tvReload = tvReload;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracksListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout's root. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_tracks_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracksListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt;
      ClearWriteEditText edt = (ClearWriteEditText) ToastHolder.findChildViewById(id, rootView);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_right;
      TextView tvRight = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityTracksListBinding((LinearLayout) rootView, edt, ivBack, llDefaultPageData,
          llDefaultPageNetwork, rv, tvReload, tvRight);
    }
    // id still holds the failed lookup. If edt and iv_back are found but ll_defaultPage_data is
    // not, the message gives ll_defaultPage_data's full resource name, and rv, tv_reload and
    // tv_right are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
