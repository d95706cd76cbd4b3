/*
 * Gives navigation screens one AMapNavi with this activity registered as its listener. It passes
 * resume, pause and destroy on to whichever navi view naviView returns. Every listener callback
 * here has an empty body, so a subclass reacts only to the events it overrides. On destroy, the
 * view is torn down first, then the listener is removed and the navigation instance is destroyed.
 */
package ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

/**
 * Base of the navigation screens. It creates the shared AMapNavi, listens to it and to the
 * subclass's AMapNaviView, and forwards the lifecycle to both. Subclasses set the view in their
 * onCreate and override only the callbacks they need; every other callback does nothing.
 */
public class BaseNaviActivity extends AppCompatActivity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Public so that subclasses can assign it. The lifecycle methods reach it only through
     * naviView, so a subclass that overrides naviView can supply a different view.
     */
    public AMapNaviView mAMapNaviView;
    public AMapNavi aMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance can throw; aMapNavi then stays null, which onDestroy guards against.
        try {
            // The application context is passed rather than the activity.
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            // Registration happens only if getInstance returned without throwing.
            aMapNavi.addAMapNaviListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if getInstance threw in onCreate.
     */
    public AMapNavi getAMapNavi() {
        return aMapNavi;
    }

    /** The view the lifecycle is forwarded to; null until the subclass sets it. */
    public AMapNaviView naviView() {
        return mAMapNaviView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a subclass that never assigns the view, or one that resumes before
        // assigning it.
        if (naviView() != null) {
            naviView().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (naviView() != null) {
            naviView().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The superclass step runs before the view's step here, just as in onResume and onPause.
        super.onDestroy();
        if (naviView() != null) {
            naviView().onDestroy();
        }
        // The listener is removed before the shared instance is destroyed, so no callback reaches
        // this activity afterwards.
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(this);
            AMapNavi.destroy();
        }
    }

    // AMapNaviListener

    public void onInitNaviFailure() {
    }

    /**
     * Both init outcomes have empty bodies, so neither is acted on unless a subclass overrides it.
     */
    public void onInitNaviSuccess() {
    }

    public void onStartNavi(int type) {
    }

    public void onTrafficStatusUpdate() {
    }

    public void onLocationChange(AMapNaviLocation location) {
    }

    /**
     * The two onGetNavigationText overloads are separate methods, so overriding one leaves the
     * other empty.
     */
    public void onGetNavigationText(int type, String text) {
    }

    public void onGetNavigationText(String text) {
    }

    public void onEndEmulatorNavi() {
    }

    public void onArriveDestination() {
    }

    /**
     * The int and AMapCalcRouteResult forms of the route failure callback are separate methods, so
     * overriding one does not cover the other.
     */
    public void onCalculateRouteFailure(int errorInfo) {
    }

    public void onReCalculateRouteForYaw() {
    }

    public void onReCalculateRouteForTrafficJam() {
    }

    public void onArrivedWayPoint(int wayID) {
    }

    public void onGpsOpenStatus(boolean enabled) {
    }

    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    public void updateIntervalCameraInfo(AMapNaviCameraInfo first, AMapNaviCameraInfo second, int status) {
    }

    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
    }

    public void showCross(AMapNaviCross cross) {
    }

    public void hideCross() {
    }

    public void showModeCross(AMapModelCross modelCross) {
    }

    public void hideModeCross() {
    }

    /**
     * The array form and the single-item form of showLaneInfo are separate empty overrides.
     */
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    public void hideLaneInfo() {
    }

    /**
     * As with failure, the int[] and AMapCalcRouteResult success callbacks are overridden
     * independently.
     */
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    public void notifyParallelRoad(int parallelRoadType) {
    }

    /**
     * The array and single-item OnUpdateTrafficFacility overloads each need their own override to
     * receive updates.
     */
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {
    }

    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {
    }

    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
    }

    public void onPlayRing(int type) {
    }

    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
    }

    public void onGpsSignalWeak(boolean weak) {
    }

    // AMapNaviViewListener

    public void onNaviViewLoaded() {
    }
}
