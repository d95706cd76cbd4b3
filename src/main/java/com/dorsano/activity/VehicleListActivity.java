/*
 * Screen that lists vehicles in a list backed by the vehicles field through a lazily built
 * CarListAdapter. Whether the intent carries extras decides the mode. With extras, the title bar
 * gets an "添加" button, rows use the selectable item layout, and taskId is read from the "taskId"
 * extra. Without extras, rows use the plain item layout and there is no right-hand button. After
 * wiring the adapter, the checkBox child clicks, the right-hand title button and the reload
 * button, onCreate calls loadVehicles, which starts VehicleListFetch as a coroutine in the
 * activity's lifecycle scope.
 */
package com.dorsano.activity;

import app.async.ClickHandler;
import app.async.ViewClickListener2;
import app.async.MultiListener;
import app.async.VehicleListFetch;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CarListAdapter;
import app.ui.BaseBindingActivity;

import com.dorsano.R;
import com.dorsano.databinding.ActivityVehicleListBinding;
import com.dorsano.entity.CarPageList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * 车辆列表页面
 */
public final class VehicleListActivity extends BaseBindingActivity<ActivityVehicleListBinding> {

    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_VALUE = 0;
    
    public List <CarPageList.Data> vehicles = new ArrayList <>();// 用于存储车辆信息的ArrayList集合
    
    public final Lazy adapter$delegate;
    
    public final CarListAdapter getAdapter() {
        return (CarListAdapter) adapter$delegate.getValue();
    }
    
    public ArrayList selectedItems;
    
    /**
     * 任务Id
     */
    public int taskId;
    
    public final long refreshIntervalMillis;
    
    public long lastLoadTime;

    public VehicleListActivity() {
        super(VehicleListInflater.INSTANCE);
        // 首次取用时设置标题栏并创建适配器
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                VehicleListActivity activity = VehicleListActivity.this;
                // The title bar is set inside this factory, so it appears only once getAdapter is
                // first called. In onCreate that call happens when the adapter is attached, after
                // super.onCreate, so the title and the row layout are always chosen together.
                if (activity.getIntent().getExtras() != null) {
                    BaseBindingActivity.setTitleBar(activity, "车辆列表", "添加", 86);
                    return new CarListAdapter(R.layout.item_current_select, activity.vehicles);
                } else {
                    BaseBindingActivity.setTitleBar(activity, "车辆列表", null, 118);
                    return new CarListAdapter(R.layout.item_current, activity.vehicles);
                }
            }

            AdapterFactory() {
                super(0);
            }
        }
        adapter$delegate = kotlin.LazyKt.lazy(new AdapterFactory());
        selectedItems = new ArrayList<>();
        // 3000L milliseconds is three seconds.
        refreshIntervalMillis = 3000L;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        getAdapter().setList(vehicles);
    
        // Only each row's checkBox view reports child clicks, and those clicks go to MultiListener
        // built with 12 and this activity.
        getAdapter().addChildClickViewIds(R.id.checkBox);
        getAdapter().setOnItemChildClickListener(new MultiListener(12, this));
    
        getBinding().include.tvRight.setOnClickListener(new ViewClickListener2(19, this));
        getBinding().tvReload.setOnClickListener(new ClickHandler(14, this));
        loadVehicles();
    }
    
    public final void loadVehicles() {
        if (getIntent().getExtras() != null) {
            BaseBundle extras = getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            // taskId stays 0 when there are no extras or no "taskId" key. It is re-read on every
            // call.
            taskId = extras.getInt("taskId", 0);
        }
        // Each call launches a new coroutine tied to the lifecycle scope, which is cancelled when
        // the activity is destroyed. VehicleListFetch receives this activity and a null second
        // argument.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleListFetch(this, null));
    }
    
}
