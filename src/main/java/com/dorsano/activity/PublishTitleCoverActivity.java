/*
 * Shows the title-and-cover step of publishing. It reads the task id from the launching intent and
 * wires the publish action and the cover upload area to listeners that receive this activity.
 */
package com.dorsano.activity;

import app.async.ViewClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityPublishTitleCoverBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * @title 发布活动
 */
public final class PublishTitleCoverActivity extends BaseBindingActivity<ActivityPublishTitleCoverBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int defaultValue = 0;

    /**
     * Starts empty, not null.
     */
    public String title = "";

    /**
     * Read from the "taskId" extra in `onCreate`, and 0 when the extra is absent.
     */
    public int taskId;

    public AlertDialog.Builder dialogBuilder;

    public PublishTitleCoverActivity() {
        super(BindingInflater.INSTANCE);
    }

    public static final class BindingInflater extends FunctionReferenceImpl implements Function1
    {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() { super(1, ActivityPublishTitleCoverBinding.class, "inflate","inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityPublishTitleCoverBinding;",0); }

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter((Object)inflater, "p0");
            return ActivityPublishTitleCoverBinding.inflate(inflater);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this,"发布活动", "发布", 86);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNull(intent);
        // `getIntExtra` returns the default 0 when the extra is missing.
        taskId = intent.getIntExtra("taskId", 0);
        ((ActivityPublishTitleCoverBinding)getBinding()).include.tvRight.setOnClickListener(new ViewClickListener(this, 5));
        ((ActivityPublishTitleCoverBinding)getBinding()).clUpload.setOnClickListener(new ViewClickListener2(6, this));
    }


}
