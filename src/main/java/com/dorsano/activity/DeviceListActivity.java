/*
 * Lists devices in one of two modes, chosen by whether the starting intent carries extras. With
 * extras the rows are selectable and the title bar offers "添加"; without them the rows are plain.
 * onCreate builds the adapter, which also sets the title bar, and binds it to devices. It sends
 * checkbox clicks to MultiListener(1, this) and the reload and title-bar buttons to their
 * listeners. Last it calls loadDevices, which reads taskId and launches DeviceListFetch in the
 * lifecycle scope.
 */
package com.dorsano.activity;

import app.async.DeviceListFetch;
import app.async.ViewClickListener2;
import app.async.ClickHandler;
import app.async.MultiListener;
import app.adapter.DeviceListAdapter;
import app.ui.BaseBindingActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsano.R;
import com.dorsano.databinding.ActivityDeviceListBinding;
import com.dorsano.entity.DevicePageList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class DeviceListActivity extends BaseBindingActivity<ActivityDeviceListBinding> {

    /**
     * The inflater singleton gives the base class this screen's view binding.
     */
    public DeviceListActivity() {
        super(DeviceListInflater.INSTANCE);
    }


    public static final int DEFAULT_INT = 0;

    public int taskId;

    public final long reloadDelayMs = 3000L;
    public long lastLoadTime;

    public List<DevicePageList.Data> devices = new ArrayList<>();

    /**
     * Built on the first getDeviceAdapter() call, so the title bar is set then, in onCreate after
     * super.onCreate.
     */
    public final Lazy deviceAdapter = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            DeviceListAdapter adapter;
            //有传入参数时显示可选择的列表
            if (getIntent().getExtras() != null) {
                setTitleBar(DeviceListActivity.this, "设备列表", "添加", 86);
                adapter = new DeviceListAdapter(R.layout.item_current_select, devices);

            } else {
                setTitleBar(DeviceListActivity.this, "设备列表", null, 118);
                adapter = new DeviceListAdapter(R.layout.item_current, devices);

            }

            return adapter;
        }
    });

    public final DeviceListAdapter getDeviceAdapter() {
        return (DeviceListAdapter) deviceAdapter.getValue();
    }

    public ArrayList selectedDevices = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getDeviceAdapter());
        // devices is the same list the adapter was built with.
        getDeviceAdapter().setList(devices);
        // Only taps on a row's checkBox reach the child-click listener.
        getDeviceAdapter().addChildClickViewIds(R.id.checkBox);
        getDeviceAdapter().setOnItemChildClickListener(new MultiListener(1, this));

        getBinding().include.tvRight.setOnClickListener(new ViewClickListener2(0, this));
        getBinding().tvReload.setOnClickListener(new ClickHandler(1, this));
        loadDevices();
    }

    public final void loadDevices() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Without extras, taskId keeps its previous value, which is 0 on the first load.
            this.taskId = bundle.getInt("taskId", DEFAULT_INT);
        }

        // DeviceListFetch receives this activity, and running it in lifecycleScope cancels it when
        // the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceListFetch(this, null));
    }


}
