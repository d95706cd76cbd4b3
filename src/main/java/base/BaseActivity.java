package base;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import ui.BaseNaviActivity;

/**
 * Navigation base of the follow screen. It is BaseNaviActivity with the view held as aMapNaviView,
 * the way points the routes pass through, and a switch that keeps the screen from following.
 */
public class BaseActivity extends BaseNaviActivity {
    public AMapNaviView aMapNaviView;
    public boolean followDisabled;
    public List<NaviLatLng> wayPointList = new ArrayList<>();

    @Override
    public AMapNaviView naviView() {
        return aMapNaviView;
    }

    public AMapNaviView getMapView() {
        return aMapNaviView;
    }

    public AMapNavi aMapNavi() {
        return aMapNavi;
    }

    public List<NaviLatLng> getWayPoints() {
        return wayPointList;
    }
}
