/*
 * Runs the task publishing form: a title bar with a save action, time and image controls,
 * participant selection and route points. Each control hands this activity to its listener.
 * Participant selection and route editing go through two result launchers, both registered in
 * `onCreate` before the screen starts. The `people` list is backed by a lazily built
 * `TaskPoiAdapter` that supports row delete and long-press drag reordering.
 */
package com.dorsano.activity;

import app.adapter.TaskPoiAdapter;
import app.async.ClickHandler;
import app.async.LauncherClickListener;
import app.async.MultiListener;
import app.async.PublishTaskCallback;
import app.async.PublishTaskClickListener2;
import app.async.PublishTaskClickListener3;
import app.async.PublishTaskDragCallback;
import app.async.PublishTaskRouteContract;
import app.async.SelectPeopleContract;
import app.async.ViewClickListener;
import app.ui.BaseBindingActivity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.ResultCallback;
import com.dorsano.R;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.TaskDetailBean;

import listener.TaskWayClickListener;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @title 发布活动
 */
public final class PublishTaskActivity extends BaseBindingActivity<ActivityPublishTaskBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int defaultValue = 0;

    public ArrayList<String> images = new ArrayList<>();
    /** The chosen participants' ids, as SelectPeopleContract returns them. */
    public ArrayList<String> userIdList = new ArrayList<>();

    /**
     * Backs the `rvTask` adapter: it is passed both to the adapter constructor and to
     * `setNewInstance`.
     */
    public final ArrayList people = new ArrayList();

    public AlertDialog.Builder dialogBuilder;

    public long startTime;

    public long endTime;

    /**
     * Built on the first `getPeopleAdapter()` call from `people`.
     */
    public final Lazy peopleAdapterLazy = kotlin.LazyKt.lazy(
            new TaskPeopleAdapterFactory(this));

    public final TaskPoiAdapter getPeopleAdapter() {
        return (TaskPoiAdapter) peopleAdapterLazy.getValue();
    }

    public TaskDetailBean.Data taskData = new TaskDetailBean.Data(0);

    public PublishTaskActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Static path to the activity's binding for code that holds only the activity instance.
     */
    public static final ActivityPublishTaskBinding bindingOf(PublishTaskActivity activity) {
        return activity.getBinding();
    }

    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() { super(1, ActivityPublishTaskBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityPublishTaskBinding;", 0); }
        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter((Object)inflater, "p0");
            return ActivityPublishTaskBinding.inflate(inflater);
        }
    }

    /**
     * Static class with an explicit activity field, so it reads `people` from that instance when
     * the lazy value is first built.
     */
    private static final class TaskPeopleAdapterFactory extends Lambda implements Function0 {
        private final PublishTaskActivity activity;

        TaskPeopleAdapterFactory(PublishTaskActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final TaskPoiAdapter invoke() {
            return new TaskPoiAdapter(this.activity.people);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityPublishTaskBinding tmpBinding;
        super.onCreate(savedInstanceState);
        // Sets the title and the right-hand label. The save label's clicks are wired on the next
        // lines.
        BaseBindingActivity.setTitleBar(this,"发布活动",  "保存", 86);
        tmpBinding = this.getBinding();
        tmpBinding.include.tvRight.setOnClickListener(new PublishTaskClickListener2(this, 0));
        this.getBinding().llTime.setOnClickListener(new ViewClickListener(this, 4));
        this.getBinding().ivTaskUpload.setOnClickListener(new PublishTaskClickListener2(this, 1));
        this.getBinding().ivImgDelete.setOnClickListener(new ClickHandler(6, this));
        // The participant result goes to `MultiListener` with mode 3.
        ActivityResultLauncher launcher = this.registerForActivityResult(new SelectPeopleContract(this), (androidx.activity.result.ActivityResultCallback) new MultiListener(3, this));
        Intrinsics.checkNotNullExpressionValue((Object) launcher, "private fun initListener…er) // 监听拖拽，更新UI。\n\n\n    }");
        this.getBinding().tvSelectPeople.setOnClickListener(new PublishTaskClickListener3(0, launcher, this));
        // One route launcher is shared by the start point, the end point and the route-creation
        // button.
        ActivityResultLauncher routeLauncher = this.registerForActivityResult(new PublishTaskRouteContract(this), new ResultCallback(1));
        Intrinsics.checkNotNullExpressionValue((Object) routeLauncher, "private fun initListener…er) // 监听拖拽，更新UI。\n\n\n    }");
        this.getBinding().clStart.setOnClickListener(new LauncherClickListener(routeLauncher, 0));
        this.getBinding().clEnd.setOnClickListener(new PublishTaskClickListener3(this, routeLauncher));
        this.getBinding().tvTaskWayCreate.setOnClickListener(new TaskWayClickListener(1, this, routeLauncher));
        this.getBinding().rvTask.setLayoutManager(new LinearLayoutManager(this));
        this.getBinding().rvTask.setAdapter(this.getPeopleAdapter());
        this.getPeopleAdapter().setNewInstance(this.people);
        // Only taps on `iv_delete` in a row reach `PublishTaskCallback`.
        this.getPeopleAdapter().addChildClickViewIds(R.id.iv_delete);
        this.getPeopleAdapter().setOnItemChildClickListener(new PublishTaskCallback(this));
        // Long-press drag on `rvTask` reports moves to `PublishTaskDragCallback`.
        PublishTaskDragCallback dragCallback = new PublishTaskDragCallback(this);
        this.getBinding().rvTask.setOnItemMoveListener(dragCallback);
        this.getBinding().rvTask.setLongPressDragEnabled(true);
    }
}
