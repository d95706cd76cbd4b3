/*
 * Gives typed access to the views of the activity_member_list layout: a nested ViewTitleBinding,
 * two LinearLayout containers, a RecyclerView and a TextView. inflate builds the tree from the
 * layout and hands it to bind. bind looks up the five ids in order and builds the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorsano.databinding;

import binding.RootViewProvider;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

@SuppressWarnings("all")
public final class ActivityMemberListBinding implements RootViewProvider {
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

  private ActivityMemberListBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding include,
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
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only derives layout params. Attaching happens in addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is include, ll_defaultPage_data, ll_defaultPage_network, rv, tv_reload. A break
    // jumps past the return with id on the lookup that failed.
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
      // A view that is not a RecyclerView under this id fails the cast with ClassCastException
      // before the null check is reached.
      RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvReload == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityMemberListBinding((LinearLayout) rootView, binding_include, llDefaultPageData,
          llDefaultPageNetwork, rv, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_reload is absent, the four earlier lookups pass and the message carries
    // tv_reload's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
