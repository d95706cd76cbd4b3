/*
 * Screen for adding or editing one trip in a plan. onCreate wires each form row to click listeners
 * and sets up a list that can be reordered by drag and removed by swipe. The list is shown through
 * a lazily built DescriptionAdapter over dataList. The form is then filled from an optional "trip"
 * extra, and three activity-result launchers are registered. showTimePicker opens a time wheel for
 * a given index and hands the picked time, with that index, to TripRequest. The trip and position
 * fields carry the trip being edited and its place in the caller's list.
 */
package com.dorsano.activity;

import app.async.ActivityResultDispatcher;
import app.async.ResultUtils;
import app.async.MultiListener;
import app.async.TripAddClickListener;
import app.async.TripAddOptionClickListener;
import app.async.TripAddTrajectoryClickListener;
import app.async.TripDescribeContract;
import app.async.TripItemTouchCallback;
import app.async.TripRequest;
import app.async.SelectAddressContract;
import app.async.TripTrajectoryContract;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;

import app.adapter.DescriptionAdapter;
import app.ui.BaseBindingActivity;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.ActivityInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public final class TripAddActivity extends BaseBindingActivity<ActivityTripAddBinding> {

    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_VALUE = 0;
    
    /**
     * 数据源
     */
    public final ArrayList dataList = new ArrayList<>();
    
    /**
     * 对话框
     */
    public AlertDialog.Builder dialogBuilder;
    
    /**
     * 行程信息
     */
    public ActivityInfo.Data.Plan.Trip trip = new ActivityInfo.Data.Plan.Trip(0);
    
    /**
     * 上一页传入的位置
     */
    public int position = -1;
    
    public int currentIndex;
    
    public ActivityResultLauncher<Integer> intResultLauncher;
    
    public ActivityResultLauncher<Integer> secondIntResultLauncher;
    
    public ActivityResultLauncher<String> stringResultLauncher;

    public TripAddActivity() {
        super(TripAddInflater.INSTANCE);
        // 首次取用时创建适配器
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new DescriptionAdapter(TripAddActivity.this.dataList);
            }

            AdapterFactory() {
                super(0);
            }
        }
        // The adapter is not built until getAdapter is first called, which in onCreate happens
        // when it is attached to the list. The factory wraps dataList at that moment.
        adapter$delegate = kotlin.LazyKt.lazy(new AdapterFactory());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        BaseBindingActivity.setTitleBar(this, "添加行程", null, 118);
        
        // Three listener classes serve the eight controls. Each instance is built with this
        // activity and an int from 0 to 3 that tells apart the instances of one class.
        getBinding().llTripTypeName.setOnClickListener(new TripAddClickListener(this, 0));
        getBinding().llTripDepartureTime.setOnClickListener(new TripAddOptionClickListener(this, 0));
        getBinding().llTripArrivalTime.setOnClickListener(new TripAddTrajectoryClickListener(this, 0));
        getBinding().llTripAgainDepartureTime.setOnClickListener(new TripAddClickListener(this, 1));
        getBinding().llTripLocation.setOnClickListener(new TripAddOptionClickListener(this, 1));
        getBinding().llTripTrajectory.setOnClickListener(new TripAddTrajectoryClickListener(this, 1));
        getBinding().tvSave.setOnClickListener(new TripAddClickListener(this, 2));
        getBinding().iv.setOnClickListener(new TripAddOptionClickListener(this, 2));
    
        // 开启拖拽功能
        getBinding().rv.setLongPressDragEnabled(true);
    
        // 开启侧滑功能
        getBinding().rv.setItemViewSwipeEnabled(true);
        TripItemTouchCallback itemTouchCallback = new TripItemTouchCallback(this);
        // Drag and swipe callbacks from the list go to TripItemTouchCallback, which is given this
        // activity.
        getBinding().rv.setOnItemMoveListener(itemTouchCallback);
    
        // 设置布局管理器，然后设置适配器
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
    
        // 在适配器中设置好数据源
        getAdapter().setList(dataList);
    
        getAdapter().setOnItemClickListener(new MultiListener(11, this));
    
        getBinding().tvAdd.setOnClickListener(new TripAddClickListener(this, 3));
    
        // initData runs after the adapter is attached because it adds the trip's descriptions to
        // it. initResult comes last and registers the launchers.
        initData();
        initResult();
    }
    
    private void initData() {
        // Without extras, the form stays blank, trip stays the empty Trip built with 0, and
        // position stays -1.
        if (getIntent().getExtras() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("trip");
            // If the intent has extras but no "trip" entry, this check throws, so any caller that
            // passes extras must include a trip.
            Intrinsics.checkNotNull(parcelableExtra);
            trip = (ActivityInfo.Data.Plan.Trip) parcelableExtra;
            // A trip with an empty title is treated as new: the fields are left blank, but trip
            // and position are still taken from the intent.
            if (trip.getTripTitle().length() > 0) {
                getBinding().edtTitle.setText(trip.getTripTitle());
    
                getBinding().tvTripTypeName.setText(trip.getTripTypeName());
    
                getBinding().tvTripDepartureTime.setText(trip.getTripDepartureTime());
    
                getBinding().tvTripArrivalTime.setText(trip.getTripArrivalTime());
    
                getBinding().tvTripAgainDepartureTime.setText(trip.getTripAgainDepartureTime());
    
                getBinding().tvTripLocation.setText(trip.getTripLocation());
    
                getBinding().tvTripTrajectory.setText(trip.getTripTrajectory());
    
                // Appends the trip's stored description entries to the adapter's list.
                getAdapter().addData(trip.getTripDescribeList());
    
                // Only the first photo is loaded, and only when the photo list is non-empty. Its
                // element is cast to String and loaded by Glide asynchronously.
                if (trip.getTripPhotoList().size() > 0) {
                    com.bumptech.glide.Glide.with(this).load((String) trip.getTripPhotoList().get(0))
                            .into(getBinding().iv);
                }
            }
    
            // The "position" extra is read twice, once for the log and once to store. Both reads
            // default to -1, so a missing extra gives -1.
            String message = "initData-接收到的position: " + getIntent().getIntExtra("position", -1);
            Log.e(tag, message);
            position = getIntent().getIntExtra("position", -1);
        }
    }
    
    /**
     * Registration happens during onCreate because the activity result API requires it before the
     * activity is started. The three launcher fields stay null until this method runs.
     */
    private void initResult() {
        intResultLauncher = registerForActivityResult(new SelectAddressContract(this), new ActivityResultDispatcher(2));
    
        secondIntResultLauncher = registerForActivityResult(new TripTrajectoryContract(this),
                new com.google.android.material.textfield.ResultCallback(2));
    
        stringResultLauncher = registerForActivityResult(new TripDescribeContract(this), new ResultUtils());
    }
    
    public final Lazy adapter$delegate;
    
    public final DescriptionAdapter getAdapter() {
        // Every call returns the same adapter; only the first call runs AdapterFactory.
        return (DescriptionAdapter) adapter$delegate.getValue();
    }
    
    /**
     * 选择时间
     */
    public final void showTimePicker(int index) {
        // A new picker is built on each call and starts at the current time. Index is given to
        // TripRequest along with this activity, and TripRequest is the listener that receives the
        // picked time.
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        Intrinsics.checkNotNullExpressionValue(wheelLayout, "picker.wheelLayout");
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        wheelLayout.setDefaultValue(TimeEntity.now());
        wheelLayout.setResetWhenLinkage(false);
        picker.setOnTimePickedListener(new TripRequest(this, index));
        picker.show();
    }
    
}
