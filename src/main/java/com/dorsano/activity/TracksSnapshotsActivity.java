/*
 * Displays a trajectory snapshot image whose path arrives in the "screenshot" extra, loading it
 * into iv with Glide. The title bar's right-hand save button is wired to ClickHandler with code
 * 11, which receives this activity and so can reach screenshotPath and dialogBuilder.
 */
package com.dorsano.activity;

import app.async.ClickHandler;
import app.ui.BaseBindingActivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.dorsano.databinding.ActivityTracksSnapshotsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TracksSnapshotsActivity extends BaseBindingActivity<ActivityTracksSnapshotsBinding> {
    public static final int DEFAULT_ID = 0;

    /**
     * 截图路径
     */
    public String screenshotPath = "";

    /**
     * 弹窗
     */
    public AlertDialog.Builder dialogBuilder;

    /**
     * 获取截图存储路径
     */
    public final String dcimDirectory = Environment.DIRECTORY_DCIM;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化titleBar
        setTitleBar(this, "轨迹快照", "保存", 86);

        //获取跳转界面而来的数据
        String screenshot = getIntent().getStringExtra("screenshot");
        // A missing extra makes this throw NullPointerException, so onCreate never gets as far as
        // loading the image.
        Intrinsics.checkNotNull(screenshot);
        screenshotPath = screenshot;

        //使用Glide框架读取文件的方法
        Glide.with(this).load(screenshotPath).into(getBinding().iv);

        //设置保存轨迹快照--单击事件
        getBinding().include.tvRight.setOnClickListener(new ClickHandler(11, this));
    }

    public TracksSnapshotsActivity() {
        // Passes the shared inflater to the base class, which uses it to build the binding.
        super(TracksSnapshotsActivity$BindingInflater.INSTANCE);
    }
}
