/*
 * Shows driving routes on an AMap map between a task's start, way and end points, and lets the
 * user edit one of those points and send it back to the caller. onCreate reads the pointType and
 * taskInfoBean extras, places the markers and fills startList, wayList and endList, which are
 * later passed unchanged to AMapNavi. The calculate button turns the four preference switches into
 * a strategy and starts planning. onCalculateRouteSuccess then draws one RouteOverLay per route id
 * into routeOverlays, selects one and fits the camera, and the select-route button cycles through
 * the drawn routes. saveResult writes the form back into taskInfo and returns it with the point
 * type as the activity result.
 */
package com.dorsano.activity;

import app.async.ActivityResultDispatcher;
import app.async.ClickHandler;
import app.async.PoiPickerContract;
import app.async.ViewClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.dorsano.R;
import com.dorsano.databinding.ActivityRestCalculateBinding;
import com.dorsano.entity.TaskDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Builds its views through BindingInflater, so getBinding() returns ActivityRestCalculateBinding.
 * The activity is its own click listener, switch listener and AMapNavi listener.
 */
public final class RestRouteShowActivity extends BaseBindingActivity<ActivityRestCalculateBinding>
        implements AMapNaviListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Point type 0 is the start point, and onCreate and saveResult also handle 1 for the end point
     * and 2 for a way point. Any other value, such as the default -1, fills no form and returns no
     * result.
     */
    public static final int POINT_TYPE_START = 0;

    /**
     * Registered by initResult and launched later in the same onCreate with the point type, so the
     * registration has to happen first.
     */
    public ActivityResultLauncher<Integer> launcher;
    /**
     * The four route preferences are set by onCheckedChanged and read only when the calculate
     * button is pressed.
     */
    public boolean congestionEnabled;
    public boolean costEnabled;
    public boolean highSpeedEnabled;
    public boolean avoidHighwayEnabled;
    public AMapNavi aMapNavi;
    public AMap mAMap;

    //起点markers
    public Marker startMarker;

    //终点markers
    public Marker endMarker;

    //途经点
    public Marker wayMarker;

    /**
     * Position in routeOverlays of the next route selectRoute will highlight. It is not reset
     * between calculations and wraps to 0 once it reaches the overlay count.
     */
    public int routeIndex;
    /**
     * True only after a calculation that produced at least one drawable path. selectRoute refuses
     * to pick a route while it is false.
     */
    public boolean routeIsCalculateSuccess;

    // 终点
    public NaviLatLng endPoint = new NaviLatLng(39.955846, 116.352765);

    // 起点
    public NaviLatLng startPoint = new NaviLatLng(39.925041, 116.437901);

    // 起点坐标集合（可以输入多个，计算的时候选择最优的进行规划，通常为1个）
    public final ArrayList<NaviLatLng> startList = new ArrayList<>();

    // 途经点坐标集合
    public final ArrayList<NaviLatLng> wayList = new ArrayList<>();

    // 终点坐标集合（建议就一个终点）
    public final ArrayList<NaviLatLng> endList = new ArrayList<>();
    /**
     * Keyed by AMapNavi route id. SparseArray keeps its keys sorted, so selectRoute cycles through
     * the routes in ascending id order.
     */
    public final SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Increases with every highlighted route, so the latest choice is drawn above all earlier
     * ones.
     */
    public int nextZIndex = 1;

    /**
     * Replaced in onCreate by the taskInfoBean extra and sent back, edited, by saveResult.
     */
    public TaskDetailBean.Data taskInfo = new TaskDetailBean.Data(0);
    public int pointType = -1;

    /**
     * Working copy of the task's way points; saveResult appends the new one and writes the whole
     * list back into taskInfo.
     */
    public ArrayList<TaskDetailBean.Data.PathwayPoint> pathwayPoints = new ArrayList<>();
    /**
     * Name, address and coordinates for a way point being added. saveResult copies them into the
     * new PathwayPoint, and they are empty strings until assigned.
     */
    public String pointName = "";
    public String pointAddress = "";
    public String pointLatitude = "";
    public String pointLongitude = "";

    public RestRouteShowActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView does not follow the activity lifecycle by itself, so each lifecycle method here
        // forwards to it. Its onCreate must run before getMap is used.
        getBinding().routeMapView.onCreate(savedInstanceState);
        mAMap = getBinding().routeMapView.getMap();
        // The user cannot rotate or tilt the map, and the zoom buttons are hidden.
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);

        mAMap.getUiSettings().setLogoBottomMargin(-50);

        // 更新起点poi的图标信息
        startMarker = mAMap.addMarker(
                new MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                        getResources(),
                                        R.mipmap.ic_task_start
                                )
                        )
                )
        );

        // 更新终点poi的图标信息
        endMarker = mAMap.addMarker(
                new MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                        getResources(),
                                        R.mipmap.ic_task_dest
                                )
                        )
                )
        );

        // 更新途经点poi的图标信息
        wayMarker = mAMap.addMarker(
                new MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                        getResources(),
                                        R.mipmap.ic_task_way
                                )
                        )
                )
        );
        // If getInstance throws, aMapNavi stays null. onDestroy checks for that case, and in
        // onClick the failing call lands in its catch block.
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Must run before the switch below calls launcher.launch, because launcher is null until
        // it is registered. Registration also has to happen before the activity is started, which
        // calling from onCreate satisfies.
        initResult();

        Bundle bundle = getIntent().getExtras();
        // getInt falls back to -1 when the extra is absent, and -1 selects no case in either
        // switch.
        pointType = bundle.getInt("pointType", -1);
        Parcelable parcelable = getIntent().getParcelableExtra("taskInfoBean");
        // The code below reads getStartPoint and getEndPoint from this object, so the extra is
        // expected to carry both.
        taskInfo = (TaskDetailBean.Data) parcelable;

        // A start point with an empty name counts as not set: the default startPoint stays and
        // startList stays empty. Otherwise the latitude and longitude strings are parsed with
        // parseDouble, so text such as "39.9" becomes 39.9. A non-numeric string throws
        // NumberFormatException.
        if (taskInfo.getStartPoint().getName().length() > 0) {
            startPoint = new NaviLatLng(
                    Double.parseDouble(taskInfo.getStartPoint().getLatitude()),
                    Double.parseDouble(taskInfo.getStartPoint().getLongitude())
            );
            startMarker.setPosition(
                    new LatLng(
                            Double.parseDouble(taskInfo.getStartPoint().getLatitude()),
                            Double.parseDouble(taskInfo.getStartPoint().getLongitude())
                    )
            );
            startList.clear();
            startList.add(startPoint);
        }
        // wayList is rebuilt in the task's order, so the route passes the way points in that
        // order. pathwayPoints gets its own copy, which saveResult can append to without touching
        // the task's list.
        if (taskInfo.getPathwayPoints() != null) {
            List<TaskDetailBean.Data.PathwayPoint> list = taskInfo.getPathwayPoints();
            pathwayPoints = list != null ? new ArrayList<>(list) : new ArrayList<>();
            wayList.clear();
            for (int i = 0; i < taskInfo.getPathwayPoints().size(); i++) {
                wayList.add(
                        new NaviLatLng(
                                Double.parseDouble(taskInfo.getPathwayPoints().get(i).getLatitude()),
                                Double.parseDouble(taskInfo.getPathwayPoints().get(i).getLongitude())
                        )
                );
            }
        }

        // Same rule as the start point: an end point with an empty name leaves endList empty and
        // the default endPoint in place.
        if (taskInfo.getEndPoint().getName().length() > 0) {
            endPoint = new NaviLatLng(
                    Double.parseDouble(taskInfo.getEndPoint().getLatitude()),
                    Double.parseDouble(taskInfo.getEndPoint().getLongitude())
            );
            endMarker.setPosition(
                    new LatLng(
                            Double.parseDouble(taskInfo.getEndPoint().getLatitude()),
                            Double.parseDouble(taskInfo.getEndPoint().getLongitude())
                    )
            );
            endList.clear();
            endList.add(endPoint);
        }

        // Sets the title and opens the picker with the same point type. Only start and end fill
        // the form from the task; for a way point the form stays as inflated.
        switch (pointType) {
            case POINT_TYPE_START:
                BaseBindingActivity.setTitleBar(this, "起点选择", "确定", 86);

                launcher.launch(POINT_TYPE_START);

                getBinding().tvName.setText(taskInfo.getStartPoint().getName());
                getBinding().tvAddress.setText(taskInfo.getStartPoint().getAddress());
                getBinding().tvTimeStart.setText(taskInfo.getStartPoint().getStartTime());
                getBinding().tvTimeEnd.setText(taskInfo.getStartPoint().getEndTime());
                getBinding().edtDescription.setText(taskInfo.getStartPoint().getDescription());
                break;

            case 1:
                BaseBindingActivity.setTitleBar(this, "终点选择", "确定", 86);

                launcher.launch(1);

                getBinding().tvName.setText(taskInfo.getEndPoint().getName());
                getBinding().tvAddress.setText(taskInfo.getEndPoint().getAddress());
                getBinding().tvTimeStart.setText(taskInfo.getEndPoint().getStartTime());
                getBinding().tvTimeEnd.setText(taskInfo.getEndPoint().getEndTime());
                getBinding().edtDescription.setText(taskInfo.getEndPoint().getDescription());
                break;

            case 2:
                BaseBindingActivity.setTitleBar(this, "途经点选择", "确定", 86);

                launcher.launch(2);
                break;
        }

        // Both buttons go to onClick and the four switches go to onCheckedChanged on this
        // activity.
        getBinding().calculate.setOnClickListener(this);
        getBinding().selectroute.setOnClickListener(this);
        getBinding().congestion.setOnCheckedChangeListener(this);
        getBinding().cost.setOnCheckedChangeListener(this);
        getBinding().hightspeed.setOnCheckedChangeListener(this);
        getBinding().avoidhightspeed.setOnCheckedChangeListener(this);
        getBinding().include.tvRight.setOnClickListener(new ViewClickListener2(9, this));
        getBinding().tvTimeStart.setOnClickListener(new ClickHandler(9, this));

        getBinding().tvTimeEnd.setOnClickListener(new ViewClickListener(this, 7));
    }

    private void initResult() {
        launcher = registerForActivityResult(new PoiPickerContract(this), new ActivityResultDispatcher(1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().routeMapView.onResume();
    }

    @Override
    public final void onDestroy() {
        // The lists and overlay references are cleared after super.onDestroy. The listener is
        // removed before AMapNavi.destroy, so the navigator no longer calls back into this
        // finished activity.
        super.onDestroy();
        startList.clear();
        wayList.clear();
        endList.clear();
        routeOverlays.clear();
        getBinding().routeMapView.onDestroy();
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(this);
            AMapNavi.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().routeMapView.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getBinding().routeMapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onGetNavigationText(int i, String s) {
    }

    @Override
    public final void onGetNavigationText(String s) {
    }

    @Override
    public final void onEndEmulatorNavi() {
    }

    @Override
    public final void onArriveDestination() {
    }

    @Override
    public final void onCalculateRouteFailure(int i) {
    }

    @Override
    public final void onStartNavi(int i) {
    }

    @Override
    public final void onReCalculateRouteForYaw() {
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public final void onArrivedWayPoint(int i) {
    }

    @Override
    public final void onGpsOpenStatus(boolean b) {
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    @Override
    public final void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public final void hideModeCross() {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] buttype, byte[] is3) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // With the flag false, selectRoute shows its prompt instead of picking a route. The error
        // code from the result is shown to the user.
        routeIsCalculateSuccess = false;
        Toast.makeText(getApplicationContext(), "计算路线失败，errorcode＝" + aMapCalcRouteResult.getErrorCode(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onGpsSignalWeak(boolean b) {
    }

    /**
     * 方法必须重写
     */
    @Override
    public final void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public final void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public final void notifyParallelRoad(int i) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public final void onPlayRing(int i) {
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] amapCameraInfos) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo p0, AMapNaviCameraInfo p1, int p2) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfo) {
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Overlays from an earlier calculation were already removed from the map by
        // clearRouteOverlays in onClick. This clear only drops the old references before new ones
        // are stored.
        routeOverlays.clear();
        int[] routeIds = aMapCalcRouteResult.getRouteid();
        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        // Route ids with no entry in getNaviPaths are skipped. If none match, routeOverlays stays
        // empty and selectRoute below shows its prompt.
        for (int i = 0; i < routeIds.length; i++) {
            AMapNaviPath path = paths.get(routeIds[i]);
            if (path != null) {
                routeIsCalculateSuccess = true;
                mAMap.moveCamera(CameraUpdateFactory.changeTilt(0f));
                RouteOverLay trafficRoutOverlay = new RouteOverLay(mAMap, path, this);
                // The route is drawn without traffic colouring. clearTrafficLights is called after
                // addToMap, once the overlay is on the map.
                trafficRoutOverlay.setTrafficLine(false);
                trafficRoutOverlay.addToMap();
                trafficRoutOverlay.clearTrafficLights();
                routeOverlays.put(routeIds[i], trafficRoutOverlay);
            }
        }

        // Runs before the camera move. With several routes it highlights the one at the
        // carried-over routeIndex, or the first one if that index is past the new count.
        selectRoute();

        // The bounds cover start, end and every way point, so a start, an end and two way points
        // give four points. When the task gave no start or end, the default startPoint and
        // endPoint are used instead. The padding is 200 pixels on each side.
        ArrayList<LatLng> startEndPointList = new ArrayList<>();
        startEndPointList.add(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        startEndPointList.add(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        //有途经点则添加到startEndPointList
        for (int i = 0; i < wayList.size(); i++) {
            NaviLatLng navi = wayList.get(i);
            startEndPointList.add(new LatLng(navi.getLatitude(), navi.getLongitude()));
        }
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (LatLng ss : startEndPointList) {
            b.include(ss);
        }
        LatLngBounds bounds = b.build();
        //begin-end Point and waypoints legal points are displayed in the vision of the center, 200 for the padding space
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
    }

    /**
     * Example with overlays keyed 7, 8 and 9 and routeIndex 0: the first call highlights route 7
     * and sets routeIndex to 1, and the next calls give 8 and then 9. The fourth call finds 3 ≥ 3,
     * wraps to 0 and picks 7 again. Each call first dims every overlay to 0.4, then makes the
     * chosen one opaque and raises its z-index.
     */
    public final void selectRoute() {
        if (!routeIsCalculateSuccess || routeOverlays.size() == 0) {
            Toast.makeText(this, "请先算路", Toast.LENGTH_SHORT).show();
            return;
        }
        // A single route is selected directly, with no change to transparency, z-index or
        // routeIndex.
        if (routeOverlays.size() == 1) {
            aMapNavi.selectRouteId(routeOverlays.keyAt(0));
            return;
        }
        if (routeIndex >= routeOverlays.size()) {
            routeIndex = 0;
        }
        int routeID = routeOverlays.keyAt(routeIndex);
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            routeOverlays.get(key).setTransparency(0.4f);
        }
        RouteOverLay routeOverlay = routeOverlays.get(routeID);
        if (routeOverlay != null) {
            routeOverlay.setTransparency(1.0f);
            routeOverlay.setZindex(nextZIndex++);
        }
        // The chosen id becomes AMapNavi's current path, which getNaviPath below returns.
        aMapNavi.selectRouteId(routeID);
        routeIndex++;
        if (aMapNavi.getNaviPath().getRestrictionInfo() != null) {
            AMapRestrictionInfo restrictionInfo = aMapNavi.getNaviPath().getRestrictionInfo();
            if (!TextUtils.isEmpty(restrictionInfo.getRestrictionTitle())) {
                //有交通管制相关信息
            }
        }
    }

    /**
     * Removes each overlay from the map before dropping the references. onClick calls this before
     * every new calculation, so routes never pile up on the map.
     */
    public final void clearRouteOverlays() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            routeOverlays.valueAt(i).removeFromMap();
        }
        routeOverlays.clear();
    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Maps each switch to its flag by view id; a view with any other id changes nothing.
        int id = compoundButton.getId();
        if (id == R.id.congestion) {
            congestionEnabled = b;
        } else if (id == R.id.avoidhightspeed) {
            avoidHighwayEnabled = b;
        } else if (id == R.id.cost) {
            costEnabled = b;
        } else if (id == R.id.hightspeed) {
            highSpeedEnabled = b;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.calculate) {
            clearRouteOverlays();
            // The conflicting pairs only produce warnings. The calculation still goes ahead with
            // whatever strategyConvert returns for them.
            if (avoidHighwayEnabled && highSpeedEnabled) {
                Toast.makeText(getApplicationContext(), "不走高速与高速优先不能同时为true.", Toast.LENGTH_LONG).show();
            }
            if (costEnabled && highSpeedEnabled) {
                Toast.makeText(getApplicationContext(), "高速优先与避免收费不能同时为true.", Toast.LENGTH_LONG).show();
            }
            // Stays 0 if strategyConvert throws, including the NullPointerException when aMapNavi
            // is null. A negative result skips the calculation.
            int strategy = 0;
            try {
                strategy = aMapNavi.strategyConvert(
                        congestionEnabled, avoidHighwayEnabled, costEnabled,
                        highSpeedEnabled, true
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (strategy >= 0) {
                AMapCarInfo RestrictionCarInfo = new AMapCarInfo();
                // Restricted roads are not taken into account for this car.
                RestrictionCarInfo.setRestriction(false); //设置是否算限行路线,true表示算	  是否算限行
                if (aMapNavi != null) {
                    aMapNavi.setCarInfo(RestrictionCarInfo);
                    // The result arrives asynchronously in onCalculateRouteSuccess or
                    // onCalculateRouteFailure.
                    aMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
                }

            }
        } else if (id == R.id.selectroute) {
            selectRoute();
        }
    }

    /**
     * Confirm with no route drawn yet (a start or a way point picked before there is an end to
     * route to): the point goes back to the caller as it is, without a route picture.
     */
    public final void requestRoute() {
        saveResult();
    }

    /**
     * 点位信息保存结果
     */
    public final void saveResult() {
        // Copies the form's times and description into the edited point. It then puts the task and
        // the point type into this activity's own intent and returns that intent with RESULT_OK.
        switch (pointType) {
            case POINT_TYPE_START:
                // For start and end, only the times and description come from the form; name,
                // address and coordinates stay as the task had them.
                taskInfo.getStartPoint().setStartTime(getBinding().tvTimeStart.getText().toString());
                taskInfo.getStartPoint().setEndTime(getBinding().tvTimeEnd.getText().toString());
                taskInfo.getStartPoint().setDescription(getBinding().edtDescription.getText().toString());
                getIntent().putExtra("taskInfoBean", taskInfo);
                getIntent().putExtra("type", POINT_TYPE_START);
                break;

            case 1:
                taskInfo.getEndPoint().setStartTime(getBinding().tvTimeStart.getText().toString());
                taskInfo.getEndPoint().setEndTime(getBinding().tvTimeEnd.getText().toString());
                taskInfo.getEndPoint().setDescription(getBinding().edtDescription.getText().toString());
                getIntent().putExtra("taskInfoBean", taskInfo);
                getIntent().putExtra("type", 1);
                break;

            case 2:
                // A way point is only ever added, never edited here. Each confirm appends one
                // PathwayPoint built from the form and the point fields, and the whole list then
                // replaces the task's list.
                pathwayPoints.add(
                        new TaskDetailBean.Data.PathwayPoint(
                                getBinding().tvTimeStart.getText().toString(),
                                getBinding().edtDescription.getText().toString(),
                                getBinding().tvTimeEnd.getText().toString(),
                                pointName,
                                pointLatitude,
                                pointLongitude,
                                pointAddress,
                                0,
                                0,
                                384
                        )
                );
                taskInfo.setPathwayPoints(pathwayPoints);
                getIntent().putExtra("taskInfoBean", taskInfo);
                getIntent().putExtra("type", 2);
                break;

            default:
                // Any other point type returns without setting a result and leaves the activity
                // open.
                return;
        }

        setResult(RESULT_OK, getIntent());
        finish();
    }

}
