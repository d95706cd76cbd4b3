/*
 * Binds the item_task layout's root ConstraintLayout and thirteen further fields: five button
 * TextViews, an image, a LinearLayout, three TextViews, a BLTextView and a plain View. One field,
 * clTaskItem, is the root itself rather than a child. inflate creates the views and passes the
 * root to bind. bind fills the fields in a fixed order, with a lookup and null check for every
 * field except clTaskItem. The first child that cannot be found aborts with a NullPointerException
 * naming its ID.
 */
package com.dorsano.databinding;

import binding.ToastHolder;
import common.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.dorsano.R;

/**
 * 布局 item_task 的视图绑定类，成员变量对应布局中的视图
 */
public final class ItemTaskBinding implements ToastHolder {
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

    /**
     * The same object as the private root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout clTaskItem;

    @NonNull
    public final ShapeableImageView ivTask;

    @NonNull
    public final LinearLayout llExecuting;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final BLTextView tvState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so its lookup result needs no cast.
     */
    @NonNull
    public final View vMasks;

    /**
     * Private; bind is its only caller and passes the root twice, once as rootView and once as
     * clTaskItem.
     */
    private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
                            @NonNull TextView btnPause, @NonNull TextView btnPublish,
                            @NonNull TextView btnStart, @NonNull TextView btnStop,
                            @NonNull ConstraintLayout clTaskItem, @NonNull ShapeableImageView ivTask,
                            @NonNull LinearLayout llExecuting, @NonNull TextView tvCity,
                            @NonNull TextView tvDate, @NonNull BLTextView tvState,
                            @NonNull TextView tvTitle, @NonNull View vMasks) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnPause = btnPause;
        this.btnPublish = btnPublish;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.clTaskItem = clTaskItem;
        this.ivTask = ivTask;
        this.llExecuting = llExecuting;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.vMasks = vMasks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        // 逐个查找子视图，缺少任何一个时抛出异常
        int id;
        // id is assigned before every lookup, so a break leaves it holding the missing view's ID.
        // For example, if ll_executing is not found, the five buttons, clTaskItem and iv_task
        // succeed, id is R.id.ll_executing, and that name goes into the exception.
        missingId:
        {
            id = R.id.btn_continue;
            TextView btnContinue = (TextView) ViewFinder.findChild(id, rootView);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            TextView btnPause = (TextView) ViewFinder.findChild(id, rootView);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btn_publish;
            TextView btnPublish = (TextView) ViewFinder.findChild(id, rootView);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = (TextView) ViewFinder.findChild(id, rootView);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            TextView btnStop = (TextView) ViewFinder.findChild(id, rootView);
            if (btnStop == null) {
                break missingId;
            }

            // 根视图本身即为 cl_task_item
            ConstraintLayout clTaskItem = (ConstraintLayout) rootView;

            // clTaskItem was taken from the root without a lookup, so it cannot be missing and
            // leaves id unchanged. The cast just before this line would throw ClassCastException
            // if the root were not a ConstraintLayout.
            id = R.id.iv_task;
            ShapeableImageView ivTask = (ShapeableImageView) ViewFinder.findChild(id, rootView);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.ll_executing;
            LinearLayout llExecuting = (LinearLayout) ViewFinder.findChild(id, rootView);
            if (llExecuting == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = (TextView) ViewFinder.findChild(id, rootView);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewFinder.findChild(id, rootView);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_state;
            BLTextView tvState = (BLTextView) ViewFinder.findChild(id, rootView);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChild(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_masks;
            // Unlike the other lookups, the result is kept as a plain View, so any view type with
            // this ID is accepted.
            View vMasks = ViewFinder.findChild(id, rootView);
            if (vMasks == null) {
                break missingId;
            }

            // rootView and clTaskItem here are the same object cast twice.
            return new ItemTaskBinding((ConstraintLayout) rootView, btnContinue, btnPause,
                    btnPublish, btnStart, btnStop, clTaskItem, ivTask, llExecuting, tvCity, tvDate,
                    tvState, tvTitle, vMasks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
