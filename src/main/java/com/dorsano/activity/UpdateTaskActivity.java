/*
 * Screen for editing an existing task, using the publish-task layout. onCreate requires a
 * "taskDetailBean" extra. It copies that bean's data into the title, date range, participant
 * count, start, waypoint, end, description and photo views, and gathers each participant's user id
 * into participantIds. It then wires the save button, time row, photo and delete buttons,
 * participant selector and location editors to listeners. Two activity-result launchers are
 * registered here: one is given to the participant selector's listener, the other to the start,
 * end and add-waypoint listeners. Waypoints are shown through a lazily created TaskPoiAdapter over
 * dataList.
 */
package com.dorsano.activity;

import app.async.ClickHandler;
import app.async.LauncherClickListener;
import app.async.ParticipantDeleteContract;
import app.async.PublishTaskClickListener;
import app.async.UpdateTaskCallbacks;
import app.async.UpdateTaskClickListener;
import app.async.UpdateTaskContract;
import app.async.ViewClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.TaskPoiAdapter;
import app.ui.BaseBindingActivity;

import listener.TaskWayClickListener;

import com.bumptech.glide.RequestManager;
import com.dorsano.R;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.TaskDetailBean;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import w.ListenerDispatcher;

public final class UpdateTaskActivity extends BaseBindingActivity<ActivityPublishTaskBinding> {

    public static final int DEFAULT_CODE = 0;

    /** Read by the Java listeners before they touch the activity. */
    public static final int INITIAL_VALUE = 0;
    
    public AlertDialog.Builder dialogBuilder;
    
    public long startTimeMillis;
    
    public long endTimeMillis;
    
    /**
     * 参与人员的id
     */
    public ArrayList<Integer> participantIds;
    
    /**
     * 任务详情信息
     */
    public TaskDetailBean.Data taskDetail;
    
    public final ArrayList dataList = new ArrayList<>();
    
    public boolean isDirty;
    
    public final Lazy adapter$delegate;

    public UpdateTaskActivity() {
        super(UpdateTaskInflater.INSTANCE);
        // 首次取用时创建适配器
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new TaskPoiAdapter(UpdateTaskActivity.this.dataList);
            }

            AdapterFactory() {
                super(0);
            }
        }
        // The adapter is created on the first getAdapter call, which in onCreate happens when the
        // pathway points are added, before the adapter is attached to the list.
        adapter$delegate = kotlin.LazyKt.lazy(new AdapterFactory());
        // participantIds starts empty and is filled in onCreate.
        participantIds = new ArrayList<>();
        // taskDetail holds a placeholder Data built with 0 until onCreate replaces it with the
        // data from the passed bean.
        taskDetail = new TaskDetailBean.Data(0);
    }

    /**
     * 返回页面的绑定对象
     */
    public static final ActivityPublishTaskBinding bindingOf(UpdateTaskActivity activity) {
        // A static form of getBinding that takes the activity as an argument.
        return activity.getBinding();
    }
    
    public final TaskPoiAdapter getAdapter() {
        return (TaskPoiAdapter) adapter$delegate.getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this, "修改活动", "保存", 86);
    
        Intent intent = getIntent();
        TaskDetailBean taskDetailBean;
        if (intent != null) {
            taskDetailBean = (TaskDetailBean) intent.getParcelableExtra("taskDetailBean");
        } else {
            taskDetailBean = null;
        }
        // A null intent or a missing extra leaves taskDetailBean null, and this check then throws,
        // so the screen cannot open without a bean.
        Intrinsics.checkNotNull(taskDetailBean);
        taskDetail = taskDetailBean.getData();
        getBinding().edtTitle.setText(taskDetail.getTaskTitle());
    
        // substring(0, 10) keeps only the first ten characters of each date string. A value
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        getBinding().tvDateStart.setText(taskDetail.getBeginDate().substring(0, 10));
        getBinding().tvDateEnd.setText(taskDetail.getEndDate().substring(0, 10));
    
        getBinding().tvSelectPeople.setVisibility(View.VISIBLE);
        // Shows the participant count; for example, three participants give "参与人员3人".
        getBinding().tvSelectPeople.setText("参与人员" + taskDetail.getParticipantList().size() + "人");
    
        // Appends each participant's user id in list order. The size is read once before the loop
        // starts.
        for (int i = 0, size = taskDetail.getParticipantList().size(); i < size; i++) {
            participantIds.add(((TaskDetailBean.Data.Participant) taskDetail.getParticipantList().get(i)).getUserId());
        }
    
        getBinding().tvStartLocation.setText(taskDetail.getBeginLocation().getLocation());
        getBinding().tvStartTimeStart.setText(taskDetail.getBeginLocation().getStartTime());
        getBinding().tvStartTimeEnd.setText(taskDetail.getBeginLocation().getEndTime());
        getBinding().tvStartDescription.setText(taskDetail.getBeginLocation().getDescription());
    
        // Adds the pathway points to the adapter, whose backing list is dataList.
        getAdapter().addData(taskDetail.getPathwayPointList());
    
        getBinding().tvEndLocation.setText(taskDetail.getEndLocation().getLocation());
        getBinding().tvEndTimeStart.setText(taskDetail.getEndLocation().getStartTime());
        getBinding().tvEndTimeEnd.setText(taskDetail.getEndLocation().getEndTime());
        getBinding().tvEndDescription.setText(taskDetail.getEndLocation().getDescription());
    
        getBinding().edtDescription.setText(taskDetail.getDescription());
    
        Collection photos = taskDetail.getTaskPhotoList();
        // The photo and its delete button change only when the photo list exists and is non-empty.
        // Otherwise both keep their layout state.
        if (photos != null && !photos.isEmpty()) {
            RequestManager requestManager = com.bumptech.glide.Glide.with(this);
            List<String> photoList = taskDetail.getTaskPhotoList();
            // The corner radius is 12dp converted to pixels, with 0.5 added so the int cast rounds
            // to the nearest pixel. For example, at density 3.0 this gives (int) (36.0 + 0.5) = 36
            // px.
            requestManager
                    .load(photoList != null ? photoList.get(0) : null)
                    // 12dp 换算成像素
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(
                            (int) (getResources().getDisplayMetrics().density * 12.0F + 0.5F))))
                    .into(getBinding().ivTaskUpload);
            getBinding().ivImgDelete.setVisibility(View.VISIBLE);
        }
    
        // Editing always shows both the start and end sections, along with the participant
        // selector shown above.
        getBinding().llStart.setVisibility(View.VISIBLE);
        getBinding().llEnd.setVisibility(View.VISIBLE);
    
        getBinding().include.tvRight.setOnClickListener(new PublishTaskClickListener(this, 0));
        getBinding().llTime.setOnClickListener(new ViewClickListener(this, 15));
        getBinding().ivTaskUpload.setOnClickListener(new PublishTaskClickListener(this, 1));
        getBinding().ivImgDelete.setOnClickListener(new ClickHandler(13, this));
    
        // This launcher is passed to the participant selector's listener. Registering it in
        // onCreate meets the rule that launchers are registered before the activity starts.
        ActivityResultLauncher intResultLauncher = registerForActivityResult(new ParticipantDeleteContract(this),
                new UpdateTaskCallbacks(this));
    
        getBinding().tvSelectPeople.setOnClickListener(new UpdateTaskClickListener(intResultLauncher, this));
    
        ActivityResultLauncher intResultLauncher02 = registerForActivityResult(new UpdateTaskContract(this),
                new com.google.android.material.textfield.ResultCallback(3));
    
        // The second launcher is shared by three controls: the start row, the end row and the
        // create-waypoint button. Each control's listener is built with that launcher.
        getBinding().clStart.setOnClickListener(new LauncherClickListener(intResultLauncher02, 2));
        getBinding().clEnd.setOnClickListener(new UpdateTaskClickListener(this, intResultLauncher02));
        getBinding().tvTaskWayCreate.setOnClickListener(new TaskWayClickListener(2, this, intResultLauncher02));
    
        getBinding().rvTask.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvTask.setAdapter(getAdapter());
    
        getAdapter().setList(dataList);
        // Within each row, only views with id iv_delete report child clicks. Those clicks go to
        // ListenerDispatcher, built with 14 and this activity.
        getAdapter().addChildClickViewIds(R.id.iv_delete);
        getAdapter().setOnItemChildClickListener(new ListenerDispatcher(14, this));
    }
    
}
