/*
 * Drives a task detail screen: a RecyclerView of pathway points backed by the public items list,
 * buttons wired to listener objects that receive this activity together with an index code, and a
 * TaskDetailTask coroutine that loads the task on create and again on restart. The taskId read
 * from the intent, the items list and taskDetail are public fields shared with those listener and
 * task objects. showConfirmDialog maps an action code to a title and message and passes the same
 * code on to DeleteConfirmListener when confirmed. updateState maps a status code to the set of
 * visible buttons and to the text, colour and rounded border of the state badge.
 */
package com.dorsano.activity;

import app.adapter.TaskDetailAdapter;
import app.async.DeleteConfirmListener;
import app.async.ListDialogClickListener;
import app.async.TaskDetailActionListener;
import app.async.TaskDetailClickListener;
import app.async.TaskDetailMenuListener;
import app.async.TaskDetailTask;
import w.ListenerDispatcher;
import app.ui.BaseBindingActivity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.R;
import com.dorsano.databinding.ActivityTaskDetailBinding;
import com.dorsano.entity.TaskDetailBean;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskDetailActivity extends BaseBindingActivity<ActivityTaskDetailBinding> {

    /**
     * 默认活动id
     */
    private static final int DEFAULT_TRACKS_ID = 0;

    /** Read by the Java listeners before they touch the activity. */
    public static final int EMPTY_TASK_ID = 0;

    /**
     * 适配器
     */
    public final ArrayList<TaskDetailBean.Data.PathwayPoint> items = new ArrayList<>();
    /**
     * Built on the first getAdapter call and constructed with the same items list that onCreate
     * also hands to setList.
     */
    public final Lazy<TaskDetailAdapter> adapter$delegate = LazyKt.lazy(() -> new TaskDetailAdapter(items));

    /**
     * 活动id
     */
    public int taskId = DEFAULT_TRACKS_ID;

    /**
     * 弹窗
     */
    public AlertDialog.Builder dialogBuilder;

    /**
     * 活动详情数据实体类
     */
    public TaskDetailBean taskDetail = new TaskDetailBean(0);

    public TaskDetailActivity() {
        // The shared inflater instance lets the base class create ActivityTaskDetailBinding
        // without a reflective lookup.
        super(TaskDetailActivity$BindingInflater.instance);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The old rows are cleared and the adapter notified before the reload, so earlier rows are
        // not left on screen while TaskDetailTask runs again for the same taskId.
        items.clear();
        getAdapter().notifyDataSetChanged();
        // Launched in the lifecycle scope, so the load is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TaskDetailTask(this, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same listener class serves several views; the index code (0, 1, 2) passed with the
        // activity is what picks the action inside it.
        getBinding().ivBack.setOnClickListener(new TaskDetailClickListener(0, this));
        getBinding().ivMenu.setOnClickListener(new TaskDetailMenuListener(0, this));


        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        getAdapter().setList(items);
        // Only child views with id tv_navi report clicks to the dispatcher registered on the next
        // line.
        getAdapter().addChildClickViewIds(R.id.tv_navi);
        getAdapter().setOnItemChildClickListener(new ListenerDispatcher(10, this));


        getBinding().btnStop.setOnClickListener(new TaskDetailClickListener(1, this));
        getBinding().btnContinue.setOnClickListener(new TaskDetailMenuListener(1, this));
        getBinding().btnPublish.setOnClickListener(new TaskDetailActionListener(0, this));
        getBinding().btnPause.setOnClickListener(new TaskDetailClickListener(2, this));
        getBinding().btnStart.setOnClickListener(new TaskDetailMenuListener(2, this));
        getBinding().tvTaskInvitationCode.setOnClickListener(new TaskDetailActionListener(1, this));

        //获取跳转数据
        taskId = getIntent().getIntExtra("taskId", DEFAULT_TRACKS_ID);

        //加载活动详情
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TaskDetailTask(this, null));
    }

    /**
     * Codes 2 to 7 each pick a title and message; any other code still shows a dialog, with empty
     * title and message, and still hands that code to DeleteConfirmListener. For example, action 4
     * yields the pause title and prompt.
     */
    public final void showConfirmDialog(int action) {
        String title = "";
        String message = "";
        if (action == 7) {
            title = "删除活动";
            message = "是否删除活动";
        } else if (action == 6) {
            title = "退出活动";
            message = "是否退出活动";
        } else if (action == 2) {
            title = "发布活动";
            message = "是否发布此活动";
        } else if (action == 3) {
            title = "继续活动";
            message = "是否继续此活动";
        } else if (action == 4) {
            title = "暂停活动";
            message = "是否暂停此活动";
        } else if (action == 5) {
            title = "停止活动";
            message = "确定要停止活动吗？活动停止后不可恢复，如需暂停活动请取消后选择暂停活动";
        }

        // A new builder is created on every call and replaces the one held in dialogBuilder.
        dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setNegativeButton("取消", new ListDialogClickListener(3));
        dialogBuilder.setPositiveButton("确认", new DeleteConfirmListener(action, this));
        // With cancelling disabled, the back key and outside touches do not dismiss the dialog, so
        // it closes only through one of its two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Status 1 to 5 each set button visibility and the badge; any other status returns before
     * touching a view. For example, status 3 shows only pause and stop and paints the badge green
     * with its running label.
     */
    public static final void updateState(int status, TaskDetailActivity v) {
        int toStateBackgroundColor;
        int color;
        String str;
        TextView tvState;
        if (status == 1) {
            v.getBinding().btnPublish.setVisibility(View.VISIBLE);
            v.getBinding().btnStart.setVisibility(View.GONE);
            v.getBinding().btnPause.setVisibility(View.GONE);
            v.getBinding().btnStop.setVisibility(View.GONE);
            v.getBinding().btnContinue.setVisibility(View.GONE);
            tvState = v.getBinding().tvState;
            // Each background colour is its text colour with alpha 0x1A, about 10 percent opacity,
            // so the badge fill is a faint tint of its border and text.
            toStateBackgroundColor = Color.parseColor("#1AFF522A");
            color = Color.parseColor("#FF522A");
            str = "草稿";
        } else if (status != 2) {
            if (status != 3) {
                if (status != 4) {
                    if (status != 5) {
                        return;
                    }
                    // For status 5 the whole bottom bar is hidden instead of the individual
                    // buttons.
                    v.getBinding().rlBottom.setVisibility(View.GONE);
                    tvState = v.getBinding().tvState;
                    toStateBackgroundColor = Color.parseColor("#1A666666");
                    color = Color.parseColor("#666666");
                    str = "已完成";
                } else {
                    v.getBinding().btnPublish.setVisibility(View.GONE);
                    v.getBinding().btnStart.setVisibility(View.GONE);
                    v.getBinding().btnPause.setVisibility(View.GONE);
                    v.getBinding().btnStop.setVisibility(View.VISIBLE);
                    v.getBinding().btnContinue.setVisibility(View.VISIBLE);
                    tvState = v.getBinding().tvState;
                    toStateBackgroundColor = Color.parseColor("#1A008AFF");
                    color = Color.parseColor("#008AFF");
                    str = "暂停中";
                }
            } else {
                v.getBinding().btnPublish.setVisibility(View.GONE);
                v.getBinding().btnStart.setVisibility(View.GONE);
                v.getBinding().btnPause.setVisibility(View.VISIBLE);
                v.getBinding().btnStop.setVisibility(View.VISIBLE);
                v.getBinding().btnContinue.setVisibility(View.GONE);
                tvState = v.getBinding().tvState;
                toStateBackgroundColor = Color.parseColor("#1A00C96D");
                color = Color.parseColor("#00C96D");
                str = "执行中";
            }
        } else {
            v.getBinding().btnPublish.setVisibility(View.GONE);
            v.getBinding().btnStart.setVisibility(View.VISIBLE);
            v.getBinding().btnPause.setVisibility(View.GONE);
            v.getBinding().btnStop.setVisibility(View.GONE);
            v.getBinding().btnContinue.setVisibility(View.GONE);
            tvState = v.getBinding().tvState;
            toStateBackgroundColor = Color.parseColor("#1AFEAF31");
            color = Color.parseColor("#FEAF31");
            str = "准备中";
        }

        final TextView tvStateFinal = tvState;
        tvStateFinal.setText(str);
        tvStateFinal.setTextColor(color);
        DrawableCreator.Builder builder = new DrawableCreator.Builder().setSolidColor(toStateBackgroundColor);
        //按屏幕密度把dp换算为像素
        float densityDpi = v.getResources().getDisplayMetrics().densityDpi;
        float defaultDpi = 160;
        tvStateFinal.setBackground(builder.setCornersRadius(densityDpi / defaultDpi * 4.0f)
                .setStrokeColor(color)
                .setStrokeWidth(v.getResources().getDisplayMetrics().densityDpi / defaultDpi * 1.0f)
                .build());
    }

    public final TaskDetailAdapter getAdapter() {
        // Calling getValue builds the adapter on first use; later calls return that same instance.
        return (TaskDetailAdapter) adapter$delegate.getValue();
    }
}
