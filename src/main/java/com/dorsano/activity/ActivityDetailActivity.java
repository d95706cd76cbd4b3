/*
 * Shows one activity's details. onCreate wires up the map, the day-plan and participant lists and
 * the action buttons, reads taskId from the intent and launches TaskDetailCoroutine with this
 * screen; onRestart launches it again so the page refreshes on return. updateState turns a state
 * code into which action buttons show and how the state badge looks. showConfirmDialog asks before
 * a status change and passes the code to DetailDialogClickListener, and zoomToBounds fits the map
 * to a set of points. The activity forwards its lifecycle callbacks to the MapView, and map is
 * only usable after onCreate.
 */
package com.dorsano.activity;

import app.async.ActivityDetailClickListener;
import app.async.ActivityDetailClickListener2;
import app.async.ActivityDetailPickerClickListener;
import app.async.DetailDialogClickListener;
import app.async.DialogClickListener;
import app.async.MultiListener;
import app.async.TaskDetailCoroutine;
import app.adapter.ActivityPlanAdapter;
import app.adapter.ParticipantAdapter;
import app.ui.BaseBindingActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.noober.background.drawable.DrawableCreator;
import com.dorsano.R;
import com.dorsano.databinding.ActivityActivityDetailBinding;
import com.dorsano.entity.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/*活动详情页*/
public final class ActivityDetailActivity extends BaseBindingActivity<ActivityActivityDetailBinding> {

    /**
     * The inflater singleton gives the base class this screen's view binding.
     */
    public ActivityDetailActivity() {
        super(ActivityDetailInflater.INSTANCE);
    }

    /**
     * Used when the intent has no "taskId" extra.
     */
    public static final int DEFAULT_TASK_ID = 0;
    public int taskId;

    /**
     * A placeholder built with 0, so the field is non-null from construction on.
     */
    public ActivityInfo.Data activityInfo = new ActivityInfo.Data(0);

    public AMap map;
    /**
     * photoList is the same list object the participant adapter wraps.
     */
    public final ArrayList positions = new ArrayList<>();
    public final ArrayList photoList = new ArrayList<>();

    /*参与人集合*/
    public final Lazy photoAdapter = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ParticipantAdapter(photoList);
        }
    });

    /*day列表*/
    public final ArrayList dayList = new ArrayList<>();
    /**
     * Same lazy pattern for the day-plan list, backed by dayList.
     */
    public final Lazy dayAdapter = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new ActivityPlanAdapter(dayList);
        }
    });

    /*默认dialog*/
    public AlertDialog.Builder dialogBuilder;


    // 用户确认弹框
    public final void showConfirmDialog(int status){
        // Codes 2–7 choose the title and message, and any other code still shows the dialog with
        // both empty. Confirm passes the same code and this activity to DetailDialogClickListener,
        // and cancel goes to DialogClickListener(0). Because the dialog is not cancelable, back
        // and outside touches do nothing and the user must press one of the two buttons.
        String msg = "";
        String title = "";

        switch (status){
            case 2:
                msg = "是否发布此活动";
                title = "发布活动";
                break;
            case 3:
                msg = "是否继续此活动";
                title = "继续活动";
                break;
            case 4:
                msg = "是否暂停此活动";
                title = "暂停活动";
                break;
            case 5:
                msg = "确定要停止活动吗？活动停止后不可恢复，如需暂停活动请取消后选择暂停活动";
                title = "停止活动";
                break;
            case 6:
                msg = "是否退出活动";
                title = "退出活动";
                break;
            case 7:
                msg = "是否删除活动";
                title = "删除活动";
                break;
        }
        dialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setNegativeButton("取消", new DialogClickListener(0));
        dialogBuilder.setPositiveButton("确认", new DetailDialogClickListener(status, this));

        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }


    /**
     * Sets the label text and draws a rounded badge with a bgColor fill and a 1 dp stroke in
     * textColor. Every color must be a string Color.parseColor accepts, otherwise it throws
     * IllegalArgumentException. dp values become pixels as dp × densityDpi / 160, so at 480 dpi
     * the 4 dp radius is 12 px and the stroke 3 px.
     */
    public final void styleStateView(TextView view,String str, String bgColor, String textColor){
        view.setText(str);
        view.setTextColor(Color.parseColor(textColor));
        view.setBackground(new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(bgColor))
                .setCornersRadius(4 * (float) getResources().getDisplayMetrics().densityDpi / 160)
                .setStrokeColor(Color.parseColor(textColor))
                .setStrokeWidth(1 * (float) getResources().getDisplayMetrics().densityDpi / 160)
                .build());
    }

    //跟新活动状态
    public final void updateState(int state){
        //草稿状态： 1
        //准备中: 2
        //已启动 3
        //已暂停 4
        //已完成 5
        TextView tvState;
        // States 1–4 each show one or two of the five action buttons and hide the rest. State 5
        // hides the whole bottom bar rlBottom instead, and no case here makes rlBottom visible
        // again. Codes outside 1–5 change nothing. Each badge background is its text color with a
        // 0x1A alpha prefix, so #FF522A becomes #1AFF522A.
        String txt = "";
        String bgColor ="";
        String textColor = "";

        switch (state){
            case 1: // 草稿
                // A draft only offers publishing.
                getBinding().btnPublish.setVisibility(View.VISIBLE);
                getBinding().btnStart.setVisibility(View.GONE);
                getBinding().btnPause.setVisibility(View.GONE);
                getBinding().btnStop.setVisibility(View.GONE);
                getBinding().btnContinue.setVisibility(View.GONE);

                txt = "草稿";
                tvState = getBinding().tvState;
                textColor = "#FF522A";
                bgColor = "#1AFF522A";

                styleStateView(tvState, txt, bgColor, textColor);
                break;

            case 2: //准备中
                getBinding().btnPublish.setVisibility(View.GONE);
                // Once published, the activity can only be started.
                getBinding().btnStart.setVisibility(View.VISIBLE);
                getBinding().btnPause.setVisibility(View.GONE);
                getBinding().btnStop.setVisibility(View.GONE);
                getBinding().btnContinue.setVisibility(View.GONE);

                txt = "准备中";
                tvState = getBinding().tvState;
                textColor = "#FEAF31";
                bgColor = "#1AFEAF31";
                styleStateView(tvState, txt, bgColor, textColor);
                break;

            case 3: // 已启动
                getBinding().btnPublish.setVisibility(View.GONE);
                getBinding().btnStart.setVisibility(View.GONE);
                // A running activity can be paused or stopped.
                getBinding().btnPause.setVisibility(View.VISIBLE);
                getBinding().btnStop.setVisibility(View.VISIBLE);
                getBinding().btnContinue.setVisibility(View.GONE);

                txt = "执行中";
                tvState = getBinding().tvState;
                textColor = "#00C96D";
                bgColor = "#1A00C96D";
                styleStateView(tvState, txt, bgColor, textColor);
                break;

            case 4: // 已暂停
                getBinding().btnPublish.setVisibility(View.GONE);
                getBinding().btnStart.setVisibility(View.GONE);
                getBinding().btnPause.setVisibility(View.GONE);
                // A paused activity can be continued or stopped.
                getBinding().btnStop.setVisibility(View.VISIBLE);
                getBinding().btnContinue.setVisibility(View.VISIBLE);

                txt = "暂停中";
                tvState = getBinding().tvState;
                textColor = "#008AFF";
                bgColor = "#1A008AFF";
                styleStateView(tvState, txt, bgColor, textColor);
                break;

            case 5: // 已完成
                // Completed hides the entire button bar, so no further status action is offered on
                // this screen.
                getBinding().rlBottom.setVisibility(View.GONE);
                txt = "已完成";
                tvState = getBinding().tvState;
                textColor = "#666666";
                bgColor = "#1A666666";
                styleStateView(tvState, txt, bgColor, textColor);
                break;
        }
    }

    /**
     * 缩放地图使所有Marker可见
     */
    public final void zoomToBounds(List<LatLng> positions) {
        // With an empty list the camera stays where it is.
        if (positions.isEmpty()) {
            return;
        }
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng position : positions) {
            builder.include(position);
        }
        // The bounds cover every point, and the camera animates to fit them with 200 px padding.
        // This needs map, which onCreate sets.
        final LatLngBounds bounds = builder.build();
        AMap map = this.map;
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate before getMap returns a usable map; onPause, onResume and
        // onDestroy below forward to it the same way.
        getBinding().routeMapView.onCreate(savedInstanceState);
        map = getBinding().routeMapView.getMap();

        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setLogoBottomMargin(-50);
        // 如果父容器最终布局是ScrollView，则需要在 MapView 对象初始化完成之后，做嵌套滑动的适配
        getBinding().mapView.setNestedScrollView(getBinding().nsvDetail);

        // The same listener classes are reused with different integer arguments for different
        // views, each bound to this activity.
        getBinding().tvReposition.setOnClickListener(new ActivityDetailClickListener(0, this));
        getBinding().ivBack.setOnClickListener(new ActivityDetailPickerClickListener(0, this));
        getBinding().tvTaskInvitationCode.setOnClickListener(new ActivityDetailClickListener2(0, this));

        // Day plans are listed vertically and participants shown in a five-column grid.
        getBinding().rvDay.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvDay.setAdapter((ActivityPlanAdapter) dayAdapter.getValue());
        ((ActivityPlanAdapter) dayAdapter.getValue()).setList(dayList);

        getBinding().rvPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        getBinding().rvPhoto.setAdapter((ParticipantAdapter) photoAdapter.getValue());
        ((ParticipantAdapter) photoAdapter.getValue()).setList(photoList);
        ((ParticipantAdapter) photoAdapter.getValue()).setOnItemClickListener(new MultiListener(0, this));

        getBinding().ivMenu.setOnClickListener(new ActivityDetailPickerClickListener(1, this));
        getBinding().btnStop.setOnClickListener(new ActivityDetailClickListener2(1, this));
        getBinding().btnContinue.setOnClickListener(new ActivityDetailClickListener(1, this));
        getBinding().btnPublish.setOnClickListener(new ActivityDetailPickerClickListener(2, this));
        getBinding().btnPause.setOnClickListener(new ActivityDetailClickListener2(2, this));
        getBinding().btnStart.setOnClickListener(new ActivityDetailClickListener(2, this));


        final Intent intent = getIntent();
        // A missing extra gives DEFAULT_TASK_ID (0), which is still passed to the loader.
        taskId = intent.getIntExtra("taskId", DEFAULT_TASK_ID);


        // The loader runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskDetailCoroutine(taskId, this, null));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reloads with the stored taskId when the user comes back from another screen, so changes
        // made there appear.
        int taskId = this.taskId;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskDetailCoroutine(taskId, this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().routeMapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().routeMapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().routeMapView.onResume();
    }
}
