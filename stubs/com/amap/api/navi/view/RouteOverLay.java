// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Draws one calculated route on an AMap as a polyline.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private int zIndex;
    private Polyline line;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    /** Colour by traffic; kept only (the stand-in has no traffic data). */
    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    public void addToMap() {
        removeFromMap();
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        line = map.addPolyline(new PolylineOptions().addAll(points).width(20f).color(0xFF2D7BF4));
        line.setTransparency(transparency);
        line.setZIndex(zIndex);
    }

    /** Nothing to clear: a straight-line route passes no traffic lights. */
    public void clearTrafficLights() {
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (line != null) line.setTransparency(transparency);
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
        if (line != null) line.setZIndex(zIndex);
    }

    public void removeFromMap() {
        if (line != null) line.remove();
        line = null;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    /** Ids of the polylines this overlay has on the map. */
    public List<String> getPolylineIdList() {
        List<String> ids = new ArrayList<>();
        if (line != null) ids.add(line.getId());
        return ids;
    }
}
