// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). The navigation view: a plain view around a placeholder MapView.
// While created it draws AMapNavi's selected route (option autoDrawRoute) and the vehicle's position as a marker
// with the car bitmap, keeping the camera on it (option autoLockCar).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a MapView that fills the frame; onCreate adds the view to AMapNavi.VIEWS and onDestroy
 * takes it out, so AMapNavi's showRoute and showCar only reach views between those calls.
 * showRoute removes the previous polyline before drawing the new path, and showCar adds a new
 * marker if the old one was removed.
 */
public class AMapNaviView extends FrameLayout {
    private final MapView mapView;
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private Polyline route;
    private Marker car;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(-1, -1));
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (!AMapNavi.VIEWS.contains(this)) AMapNavi.VIEWS.add(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNaviViewLoaded();
        });
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        AMapNavi.VIEWS.remove(this);
        mapView.onDestroy();
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    void showRoute(AMapNaviPath path) {
        if (route != null) route.remove();
        route = null;
        if (path == null || !options.isAutoDrawRoute()) return;
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        route = getMap().addPolyline(new PolylineOptions().addAll(points).width(20f).color(0xFF2D7BF4));
    }

    void showCar(NaviLatLng at) {
        LatLng position = new LatLng(at.getLatitude(), at.getLongitude());
        if (car == null || car.isRemoved()) car = getMap().addMarker(new MarkerOptions().anchor(0.5f, 0.5f).setFlat(true));
        car.setPosition(position);
        if (options.getCarBitmap() != null) car.setIcon(BitmapDescriptorFactory.fromBitmap(options.getCarBitmap()));
        if (options.isAutoLockCar()) getMap().moveCamera(CameraUpdateFactory.newLatLng(position));
    }
}
