/*
 * Screen for renaming a track. It reads trajectoryId and the current title from the launching
 * intent and shows the title in an editable field. When the Back key is pressed, it returns the
 * edited text to the caller as the "title" extra and finishes. Clicks on the title bar's right and
 * back buttons go to separate listener classes, each built with an int and this activity.
 */
package com.dorsano.activity;

import app.async.ClickHandler;
import app.async.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityTracksTitleChangeBinding;

/**
 * 修改轨迹名称页面
 */
public final class TracksTitleChangeActivity extends BaseBindingActivity<ActivityTracksTitleChangeBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int INITIAL_VALUE = 0;


    public static final int DEFAULT_CODE = 0;

    /**
     * 轨迹Id
     */
    public int trajectoryId;

    public TracksTitleChangeActivity() {
        super(TracksTitleChangeInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBindingActivity.setTitleBar(this, "轨迹名称", "确定", 86);
        // With no "trajectoryId" extra the id falls back to 0.
        trajectoryId = getIntent().getIntExtra("trajectoryId", 0);

        // A missing "title" extra gives null, which leaves the field empty.
        getBinding().edtTitle.setText(getIntent().getStringExtra("title"));
        getBinding().include.tvRight.setOnClickListener(new ClickHandler(12, this));
        getBinding().include.ivBack.setOnClickListener(new ViewClickListener(this, 14));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always reports RESULT_OK with whatever text the field holds, even if the user
            // changed nothing.
            setResult(RESULT_OK, new Intent().putExtra("title", getBinding().edtTitle.getText().toString()));
            finish();
            // Returning here after finish() means super.onKeyDown never sees the Back key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
