/*
 * Gives typed references to the views of the item_excuting_task layout: two LinearLayouts,
 * llCurrentTask and llDetails, and text views tvTaskTitle, tvDescription and tvDetails, under a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind, which resolves
 * the five children in a fixed order and constructs the binding only when all are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ItemExcutingTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCurrentTask;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemExcutingTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCurrentTask, @NonNull LinearLayout llDetails,
      @NonNull TextView tvDescription, @NonNull TextView tvDetails, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.llCurrentTask = llCurrentTask;
    this.llDetails = llDetails;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcutingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcutingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params, and the returned view stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_excuting_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcutingTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id then identifies
    // the view that was not found.
    missingId: {
      id = R.id.ll_current_task;
      LinearLayout llCurrentTask = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llCurrentTask == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_taskTitle;
      TextView tvTaskTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Casting the root only here means a root that is not a ConstraintLayout is detected after
      // all five lookups succeed.
      return new ItemExcutingTaskBinding((ConstraintLayout) rootView, llCurrentTask, llDetails,
          tvDescription, tvDetails, tvTaskTitle);
    }
    // For example, a layout lacking tv_details leaves R.id.tv_details in id, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
