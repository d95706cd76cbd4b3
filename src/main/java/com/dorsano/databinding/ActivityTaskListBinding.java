/*
 * Gives typed access to the activity_task_list layout. It holds a custom ClearWriteEditText, a
 * back ImageView, three LinearLayouts, four RadioButtons in a fixed order, a RadioGroup, a
 * RecyclerView and two TextViews. inflate creates the tree from the layout and passes its root to
 * bind. bind walks the ids one by one, stops at the first absent view, and either builds the
 * binding with all thirteen children or throws a NullPointerException naming that id.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import ui.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;
import com.dorsano.widget.ClearWriteEditText;

public final class ActivityTaskListBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is the project's ClearWriteEditText, so the view with id edt must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ClearWriteEditText edt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llDefaultPageData;

  @NonNull
  public final LinearLayout llDefaultPageNetwork;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbNotPublished;

  @NonNull
  public final RadioButton rbPublished;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvSift;

  /**
   * This is reached only from bind once every lookup has returned a non-null view, which is why
   * every field can be marked NonNull.
   */
  private ActivityTaskListBinding(@NonNull LinearLayout rootView, @NonNull ClearWriteEditText edt,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCreate,
      @NonNull LinearLayout llDefaultPageData, @NonNull LinearLayout llDefaultPageNetwork,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCompleted,
      @NonNull RadioButton rbNotPublished, @NonNull RadioButton rbPublished,
      @NonNull RadioGroup rg, @NonNull RecyclerView rv, @NonNull TextView tvReload,
      @NonNull TextView tvSift) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivBack = ivBack;
    this.llCreate = llCreate;
    this.llDefaultPageData = llDefaultPageData;
    this.llDefaultPageNetwork = llDefaultPageNetwork;
    this.rbAll = rbAll;
    this.rbCompleted = rbCompleted;
    this.rbNotPublished = rbNotPublished;
    this.rbPublished = rbPublished;
    this.rg = rg;
    this.rv = rv;
    this.tvReload = tvReload;
    this.tvSift = tvSift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, the view bind searches.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and any null leaves this block with id still set. For example, if
    // rb_completed and tv_sift are both absent, only rb_completed is reported.
    missingId: {
      id = R.id.edt;
      // Like every lookup here, this cast throws ClassCastException if the id belongs to a view of
      // an incompatible class.
      ClearWriteEditText edt = (ClearWriteEditText) ToastHolder.findChildViewById(id, rootView);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCreate == null) {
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

      // The four RadioButtons and the RadioGroup are bound as separate fields, each resolved by
      // its own id from the root.
      id = R.id.rb_all;
      RadioButton rbAll = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_completed;
      RadioButton rbCompleted = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_not_published;
      RadioButton rbNotPublished = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbNotPublished == null) {
        break missingId;
      }

      id = R.id.rb_published;
      RadioButton rbPublished = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rbPublished == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) ToastHolder.findChildViewById(id, rootView);
      if (rg == null) {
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

      id = R.id.tv_sift;
      TextView tvSift = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSift == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to pass.
      return new ActivityTaskListBinding((LinearLayout) rootView, edt, ivBack, llCreate,
          llDefaultPageData, llDefaultPageNetwork, rbAll, rbCompleted, rbNotPublished, rbPublished,
          rg, rv, tvReload, tvSift);
    }
    // The error message uses the full resource name, package:id/entry, rather than the raw integer
    // id, so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
