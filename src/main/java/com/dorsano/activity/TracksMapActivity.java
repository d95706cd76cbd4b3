/*
 * Shows a trajectory on an AMap MapView, forwarding the activity's create, resume, pause and
 * destroy calls to that view. onCreate reads trajectoryId and isScreenShot from the intent,
 * compares the id with the comma-separated ids stored under "trajectoryId" in AppGlobals.mv to
 * label the load button, and then launches TrajectoryDetailLoader in the lifecycle scope. Listener
 * objects receive this activity, and its public fields (map, markers, trajectoryDetail, trackIds)
 * are the state they share.
 */
package com.dorsano.activity;

import app.async.MultiListener;
import app.async.TracksDetailContract;
import app.async.TracksMapClickListener;
import app.async.TrajectoryDetailLoader;
import app.async.ViewClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;
import app.storage.AppGlobals;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Marker;
import com.dorsano.databinding.ActivityTracksMapBinding;
import com.dorsano.entity.ResponseTrajectoryDetail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/*
轨迹-轨迹地图
 */
public final class TracksMapActivity extends BaseBindingActivity<ActivityTracksMapBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int DEFAULT_ID = 0;


    /**
     * 默认轨迹id
     */
    private static final int DEFAULT_TRACKS_ID = 0;

    /**
     * 占位String数据
     */
    public String placeholder = "";

    /**
     * 声明AMap对象，方便操作
     */
    public AMap map;

    /**
     * 设置属性
     */
    public UiSettings uiSettings;

    /**
     * 开始轨迹图标
     */
    public Marker startMarker;
    /**
     * 结束轨迹图标
     */
    public Marker endMarker;

    /**
     * 判断是否开启轨迹地图SnapShot
     */
    public boolean isScreenShot;

    /**
     * 轨迹数据实体类
     */
    public ResponseTrajectoryDetail trajectoryDetail = new ResponseTrajectoryDetail(0);

    /**
     * 弹窗
     */
    public AlertDialog.Builder dialogBuilder;

    /**
     * 从跳转界面而来的轨迹ID
     */
    public int trajectoryId = DEFAULT_TRACKS_ID;

    /**
     * 轨迹ids
     */
    public String trackIds = "";

    /** Kotlin callers name the map aMap. */
    public AMap getAMap() {
        // Returns null until onCreate has taken the map from mapView.
        return map;
    }

    public TracksMapActivity() {
        // Supplies the shared inflater so the base class can create ActivityTracksMapBinding.
        super(TracksMapActivity$BindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(this, "轨迹地图", null, 118);

        //创建地图
        getBinding().mapView.onCreate(savedInstanceState);

        //初始化地图
        if (map == null) {
            // The map and its settings are fetched together, so after this block both are non-null
            // and the uiSettings calls below can run.
            map = getBinding().mapView.getMap();
            uiSettings = map.getUiSettings();
        }
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        //设置地图logo底部边距
        uiSettings.setLogoBottomMargin(-50);

        //点击定位按钮回到定位点
        getBinding().rlLocation.setOnClickListener(new TracksMapClickListener(this, 0));
        //启动导航功能
        getBinding().tvNavi.setOnClickListener(new ViewClickListener(this, 13));

        getBinding().tvLoadTracks.setOnClickListener(new ViewClickListener2(17, this));
        getBinding().tvTracksSnapshots.setOnClickListener(new TracksMapClickListener(this, 1));

        // Registered inside onCreate because result launchers must exist before the activity
        // starts; the click listener on the next line receives this launcher.
        ActivityResultLauncher launcher = registerForActivityResult(new TracksDetailContract(this), new MultiListener(10, this));
        getBinding().tvTracksDetail.setOnClickListener(new ViewClickListener2(18, launcher));

        //获取对应trajectoryId，并调用下面的方法更新界面
        trajectoryId = getIntent().getIntExtra("trajectoryId", DEFAULT_TRACKS_ID);

        //判断是否开启轨迹地图SnapShot
        isScreenShot = getIntent().getBooleanExtra("isScreenShot", false);

        getIntent().getBooleanExtra("isSelect", false);

        //读取已保存的轨迹ids
        String savedIds = AppGlobals.mv.decodeString("trajectoryId");
        // Nothing stored (no track loaded onto the map since the login) counts as no ids.
        if (savedIds == null) savedIds = "";
        // trackIds is never null from here on, so the length check below can run without a null
        // check.
        trackIds = savedIds;

        // Only a non-empty list is scanned. With trackIds "12,34" and trajectoryId 34, the second
        // entry matches and the button switches to its cancel-loading label. There is no break, so
        // a repeated match just sets the same text again. An entry that is not an integer, such as
        // the empty piece left by a trailing comma, makes Integer.parseInt throw
        // NumberFormatException.
        if (trackIds.length() > 0) {
            for (int i = 0; i < StringsKt.split(trackIds, new String[]{","}, false, 0).size(); i++) {
                if (trajectoryId == Integer.parseInt(StringsKt.split(trackIds, new String[]{","}, false, 0).get(i)))
                    getBinding().tvLoadTracks.setText("取消加载");
            }
        }

        //加载轨迹详情
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TrajectoryDetailLoader(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        //重新绘制加载地图
        getBinding().mapView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        //暂停地图的绘制
        getBinding().mapView.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        //销毁地图
        getBinding().mapView.onDestroy();
    }

    /**
     * Static accessor that lets code outside this class reach the protected-style getBinding
     * through an explicit activity argument.
     */
    public static final ActivityTracksMapBinding access$getBinding(TracksMapActivity $this) {
        return $this.getBinding();
    }
}
