/*
 * Wraps the activity_publish_task layout in a typed holder that keeps a reference to each required
 * view under the root. inflate builds the view tree and passes it to bind. bind asks
 * ToastHolder.findChildView for every id in a fixed order, builds nested bindings for the two
 * included layouts, and returns an instance only when all lookups succeed. Any null lookup stops
 * the chain and raises an exception that names the resource of the first id that failed. The
 * references are captured once, so a view that is removed or replaced later is not seen by the
 * fields.
 */
package com.dorsano.databinding;

import util.ToastHolder;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dorsano.R;

/**
 * Holds the views of one inflated publish-task tree; instances come only from bind, never from a
 * caller.
 */
public final class ActivityPublishTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView imageView4;

  /**
   * Binding for the included title layout rather than a View, so its inner views are reached as
   * include.<field>.
   */
  @NonNull
  public final ViewTitleBinding include;

  /**
   * Binding for the included camera-permissions layout, built by ViewPermissionsCameraBinding.bind
   * from the view found under include_permissions.
   */
  @NonNull
  public final ViewPermissionsCameraBinding includePermissions;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivImgDelete;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTaskUpload;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWay;

  /**
   * Typed as the library's SwipeRecyclerView, so the layout must declare that class or a subclass
   * of it under rvTask.
   */
  @NonNull
  public final SwipeRecyclerView rvTask;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvEndDescription;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvEndTimeEnd;

  @NonNull
  public final TextView tvEndTimeStart;

  @NonNull
  public final TextView tvSelectPeople;

  @NonNull
  public final TextView tvStartDescription;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartTimeEnd;

  @NonNull
  public final TextView tvStartTimeStart;

  @NonNull
  public final TextView tvTaskWayCreate;

  /**
   * vLine and vLine1 are typed as plain View, so any view class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private and only called from bind after every lookup has succeeded, so no field is ever left
   * null.
   */
  private ActivityPublishTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clStart, @NonNull EditText edtDescription, @NonNull EditText edtTitle,
      @NonNull ImageView imageView4, @NonNull ViewTitleBinding include,
      @NonNull ViewPermissionsCameraBinding includePermissions, @NonNull ImageView ivEnd,
      @NonNull ImageView ivImgDelete, @NonNull ImageView ivStart, @NonNull ImageView ivTaskUpload,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWay, @NonNull SwipeRecyclerView rvTask, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateStart, @NonNull TextView tvEndDescription,
      @NonNull TextView tvEndLocation, @NonNull TextView tvEndTimeEnd, @NonNull TextView tvEndTimeStart,
      @NonNull TextView tvSelectPeople, @NonNull TextView tvStartDescription,
      @NonNull TextView tvStartLocation, @NonNull TextView tvStartTimeEnd,
      @NonNull TextView tvStartTimeStart, @NonNull TextView tvTaskWayCreate, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.imageView4 = imageView4;
    this.include = include;
    this.includePermissions = includePermissions;
    this.ivEnd = ivEnd;
    this.ivImgDelete = ivImgDelete;
    this.ivStart = ivStart;
    this.ivTaskUpload = ivTaskUpload;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.llTime = llTime;
    this.llWay = llWay;
    this.rvTask = rvTask;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvEndDescription = tvEndDescription;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTimeEnd = tvEndTimeEnd;
    this.tvEndTimeStart = tvEndTimeStart;
    this.tvSelectPeople = tvSelectPeople;
    this.tvStartDescription = tvStartDescription;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTimeEnd = tvStartTimeEnd;
    this.tvStartTimeStart = tvStartTimeStart;
    this.tvTaskWayCreate = tvTaskWayCreate;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the layout's root are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to create layout
    // params. Attaching is done separately on the next lines, which lets bind receive the layout's
    // own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_publish_task, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id in turn, then builds the binding or throws for the first one that is
   * absent.
   */
  @NonNull
  public static ActivityPublishTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // Every lookup either falls through to the next one or breaks out of this labeled block. The
    // only normal exit is the return at its end.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed,
      // which the code after the block reports.
      id = R.id.cl_end;
      ConstraintLayout clEnd = ToastHolder.findChildView(id, rootView);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ToastHolder.findChildView(id, rootView);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ToastHolder.findChildView(id, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ToastHolder.findChildView(id, rootView);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ToastHolder.findChildView(id, rootView);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a plain View because only its nested binding, built next,
      // keeps typed references.
      View include = ToastHolder.findChildView(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for an id inside the title layout before
      // the remaining ids here are checked.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.include_permissions;
      View includePermissions = ToastHolder.findChildView(id, rootView);
      if (includePermissions == null) {
        break missingId;
      }
      // Failing here stops bind before any of the ids that follow, from iv_end through v_line1,
      // are checked.
      ViewPermissionsCameraBinding binding_includePermissions = ViewPermissionsCameraBinding.bind(includePermissions);

      id = R.id.iv_end;
      ImageView ivEnd = ToastHolder.findChildView(id, rootView);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_img_delete;
      ImageView ivImgDelete = ToastHolder.findChildView(id, rootView);
      if (ivImgDelete == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ToastHolder.findChildView(id, rootView);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_task_upload;
      ImageView ivTaskUpload = ToastHolder.findChildView(id, rootView);
      if (ivTaskUpload == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ToastHolder.findChildView(id, rootView);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ToastHolder.findChildView(id, rootView);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ToastHolder.findChildView(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = ToastHolder.findChildView(id, rootView);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.rvTask;
      SwipeRecyclerView rvTask = ToastHolder.findChildView(id, rootView);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ToastHolder.findChildView(id, rootView);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ToastHolder.findChildView(id, rootView);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_end_description;
      TextView tvEndDescription = ToastHolder.findChildView(id, rootView);
      if (tvEndDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ToastHolder.findChildView(id, rootView);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_end_time_end;
      TextView tvEndTimeEnd = ToastHolder.findChildView(id, rootView);
      if (tvEndTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time_start;
      TextView tvEndTimeStart = ToastHolder.findChildView(id, rootView);
      if (tvEndTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_select_people;
      TextView tvSelectPeople = ToastHolder.findChildView(id, rootView);
      if (tvSelectPeople == null) {
        break missingId;
      }

      id = R.id.tv_start_description;
      TextView tvStartDescription = ToastHolder.findChildView(id, rootView);
      if (tvStartDescription == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ToastHolder.findChildView(id, rootView);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_time_end;
      TextView tvStartTimeEnd = ToastHolder.findChildView(id, rootView);
      if (tvStartTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_start_time_start;
      TextView tvStartTimeStart = ToastHolder.findChildView(id, rootView);
      if (tvStartTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_task_way_create;
      TextView tvTaskWayCreate = ToastHolder.findChildView(id, rootView);
      if (tvTaskWayCreate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ToastHolder.findChildView(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ToastHolder.findChildView(id, rootView);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // raises a ClassCastException rather than the missing-view error.
      return new ActivityPublishTaskBinding((ConstraintLayout) rootView, clEnd, clStart,
          edtDescription, edtTitle, imageView4, binding_include, binding_includePermissions, ivEnd,
          ivImgDelete, ivStart, ivTaskUpload, llEnd, llStart, llTime, llWay, rvTask, tvDateEnd,
          tvDateStart, tvEndDescription, tvEndLocation, tvEndTimeEnd, tvEndTimeStart, tvSelectPeople,
          tvStartDescription, tvStartLocation, tvStartTimeEnd, tvStartTimeStart, tvTaskWayCreate,
          vLine, vLine1);
    }
    // Reached only through a break. For example, if cl_end, cl_start and edt_description are found
    // but edt_title is not, id equals R.id.edt_title and its full resource name, ending in
    // id/edt_title, is reported. Ids later in the order are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so the message shows which view was
    // absent instead of a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
