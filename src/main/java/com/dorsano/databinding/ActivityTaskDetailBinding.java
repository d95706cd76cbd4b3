/*
 * Maps the activity_task_detail layout onto eighteen public view fields plus a private root. The
 * inflate overloads build the tree and hand the root to bind. bind fetches each child by id in a
 * fixed order: five button TextViews, four ImageViews, a RelativeLayout, two RecyclerViews and six
 * TextViews. It constructs the binding only after every one is non-null. The first absent id
 * aborts binding with a NullPointerException whose message carries that id's resource name, so
 * callers can rely on all fields being set.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import ui.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field refers
 * to a view inside the same inflated tree.
 */
public final class ActivityTaskDetailBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTaskCover;

  @NonNull
  public final ImageView ivTaskPhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * rv and rvPhoto are two separate RecyclerViews resolved from distinct ids, rv and rv_photo, and
   * each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskInvitationCode;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * This constructor only assigns fields; bind runs every null check and cast before calling it.
   */
  private ActivityTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnPause, @NonNull TextView btnPublish,
      @NonNull TextView btnStart, @NonNull TextView btnStop, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull ImageView ivTaskCover, @NonNull ImageView ivTaskPhoto,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rv, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvNumber,
      @NonNull TextView tvState, @NonNull TextView tvTaskInvitationCode,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnPause = btnPause;
    this.btnPublish = btnPublish;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivTaskCover = ivTaskCover;
    this.ivTaskPhoto = ivTaskPhoto;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.rvPhoto = rvPhoto;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvTaskInvitationCode = tvTaskInvitationCode;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * The root is exposed through this override; it is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root has no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs as the
    // ancestor to search. The parent is still used for layout params when one is given.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Adding the view is done by hand after inflation, so a true attachToParent with a null parent
    // cannot work; callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out on any null leaves id naming the
    // view that was missing. With eighteen lookups, only the first missing one in this order
    // appears in the error.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      // Each result is cast to the field's declared type, so an id bound to a view of another
      // class throws ClassCastException instead of the missing-view error.
      id = R.id.iv_taskCover;
      ImageView ivTaskCover = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivTaskCover == null) {
        break missingId;
      }

      id = R.id.iv_taskPhoto;
      ImageView ivTaskPhoto = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (ivTaskPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ToastHolder.findChildViewById(id, rootView);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ToastHolder.findChildViewById(id, rootView);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_taskInvitationCode;
      TextView tvTaskInvitationCode = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTaskInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_taskTitle;
      TextView tvTaskTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new ActivityTaskDetailBinding((ConstraintLayout) rootView, btnContinue, btnPause,
          btnPublish, btnStart, btnStop, ivBack, ivMenu, ivTaskCover, ivTaskPhoto, rlBottom, rv,
          rvPhoto, tvDate, tvDescription, tvNumber, tvState, tvTaskInvitationCode, tvTaskTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:id/name string,
    // for example id/tv_state prefixed by the package, which is concatenated into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
