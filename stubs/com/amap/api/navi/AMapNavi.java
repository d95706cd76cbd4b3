// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). The navigation engine. A route is the straight line through
// start, way points and destination, with its great-circle length and the time at a fixed driving speed. Navigation
// reports progress along it: the GPS type follows fixes from Android's LocationManager (GPS provider, main looper),
// the emulator type moves along the path once a second. Listeners are called on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AMapNavi {
    /** Driving speed for route times and the emulator: 50 km/h, in metres per second. */
    static final double DRIVE_SPEED = 50 / 3.6;
    /** A GPS fix this close to the destination, in metres, ends the navigation as arrived. */
    static final double ARRIVAL_RADIUS = 20;
    static final long STEP_MS = 1000;
    /** The created AMapNaviViews, which show the selected route and the vehicle. */
    static final List<AMapNaviView> VIEWS = new ArrayList<>();
    private static AMapNavi instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int lastRouteId, selectedRouteId;
    private AMapCarInfo carInfo;
    private boolean multipleRouteNaviMode;
    private AMapNaviPath naviPath;
    private double emulated;
    private final LocationListener gps = this::onFix;
    private final Runnable emulatorStep = this::step;

    private AMapNavi() {
    }

    public static AMapNavi getInstance(Context context) throws AMapException {
        MapsInitializer.remember(context);
        if (instance == null) instance = new AMapNavi();
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Stops navigating and drops the instance with its listeners and routes. */
    public static void destroy() {
        if (instance == null) return;
        instance.stopNavi();
        instance.listeners.clear();
        instance = null;
    }

    /** Each added listener hears onInitNaviSuccess next on the main looper: the engine needs no set-up. */
    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** The route preferences as one strategy number (a bit each); -1 when preferring highways clashes with avoiding them or tolls. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway && (avoidHighway || avoidCost)) return -1;
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public AMapCarInfo getCarInfo() {
        return carInfo;
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
        multipleRouteNaviMode = multiple;
    }

    public boolean isMultipleRouteNaviMode() {
        return multipleRouteNaviMode;
    }

    /** From the last GPS fix LocationManager knows to the first destination. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        Location here = lastFix();
        List<NaviLatLng> from = new ArrayList<>();
        if (here != null) from.add(new NaviLatLng(here.getLatitude(), here.getLongitude()));
        return calculateDriveRoute(from, to, wayPoints, strategy);
    }

    /** One route from the first start through the way points to the first destination; it becomes the selected one. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        int error = from == null || from.isEmpty() ? AMapCalcRouteResult.NO_START
                : to == null || to.isEmpty() ? AMapCalcRouteResult.NO_DESTINATION : AMapCalcRouteResult.SUCCESS;
        if (error != AMapCalcRouteResult.SUCCESS) {
            handler.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(new AMapCalcRouteResult(error, new int[0]));
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(0));
        double length = 0;
        for (int i = 1; i < points.size(); i++) length += distance(points.get(i - 1), points.get(i));
        int id = ++lastRouteId;
        paths.clear();
        paths.put(id, new AMapNaviPath(id, points, (int) Math.round(length), (int) Math.round(length / DRIVE_SPEED), strategy));
        selectedRouteId = id;
        handler.post(() -> {
            showRoute();
            AMapCalcRouteResult result = new AMapCalcRouteResult(AMapCalcRouteResult.SUCCESS, new int[]{id});
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(result);
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(paths);
    }

    /** The selected route. */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    public boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) return false;
        selectedRouteId = routeId;
        showRoute();
        return true;
    }

    public boolean selectMainPathID(long pathId) {
        for (Map.Entry<Integer, AMapNaviPath> e : paths.entrySet()) {
            if (e.getValue().getPathid() == pathId) return selectRouteId(e.getKey());
        }
        return false;
    }

    /** Starts along the selected route; false when there is none. */
    public boolean startNavi(int naviType) {
        AMapNaviPath path = getNaviPath();
        if (path == null) return false;
        stopNavi();
        naviPath = path;
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(naviType);
        if (naviType == NaviType.EMULATOR) {
            emulated = 0;
            handler.post(emulatorStep);
        } else {
            try {
                locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, STEP_MS, 0f, gps, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w("AMapNavi", "no GPS updates: " + e);
            }
        }
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(emulatorStep);
        if (context != null) locationManager().removeUpdates(gps);
        naviPath = null;
    }

    private void onFix(Location fix) {
        AMapNaviPath path = naviPath;
        if (path == null) return;
        double[] on = project(path.getCoordList(), fix.getLatitude(), fix.getLongitude());
        report(path, new NaviLatLng(on[0], on[1]), on[2], fix.getSpeed());
        List<NaviLatLng> coords = path.getCoordList();
        if (distance(new NaviLatLng(fix.getLatitude(), fix.getLongitude()), coords.get(coords.size() - 1)) <= ARRIVAL_RADIUS) {
            stopNavi();
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onArriveDestination();
        }
    }

    private void step() {
        AMapNaviPath path = naviPath;
        if (path == null) return;
        report(path, pointAt(path.getCoordList(), emulated), emulated, (float) DRIVE_SPEED);
        if (emulated >= path.getAllLength()) {
            stopNavi();
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onEndEmulatorNavi();
                l.onArriveDestination();
            }
        } else {
            emulated = Math.min(path.getAllLength(), emulated + DRIVE_SPEED * STEP_MS / 1000);
            handler.postDelayed(emulatorStep, STEP_MS);
        }
    }

    private void report(AMapNaviPath path, NaviLatLng at, double travelled, float speed) {
        int left = (int) Math.max(0, Math.round(path.getAllLength() - travelled));
        AMapNaviLocation location = new AMapNaviLocation(at, speed);
        NaviInfo info = new NaviInfo(at, left, (int) Math.round(left / DRIVE_SPEED));
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
        }
        for (AMapNaviView view : new ArrayList<>(VIEWS)) view.showCar(at);
    }

    private void showRoute() {
        for (AMapNaviView view : new ArrayList<>(VIEWS)) view.showRoute(getNaviPath());
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastFix() {
        try {
            return locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** The point of the path nearest to (lat, lng), as {latitude, longitude, metres along the path}. */
    private static double[] project(List<NaviLatLng> pts, double lat, double lng) {
        double[] best = {pts.get(0).getLatitude(), pts.get(0).getLongitude(), 0};
        double bestGap = Double.MAX_VALUE, start = 0;
        for (int i = 1; i < pts.size(); i++) {
            NaviLatLng a = pts.get(i - 1), b = pts.get(i);
            double k = Math.cos(Math.toRadians(a.getLatitude()));
            double bx = (b.getLongitude() - a.getLongitude()) * k, by = b.getLatitude() - a.getLatitude();
            double px = (lng - a.getLongitude()) * k, py = lat - a.getLatitude();
            double len2 = bx * bx + by * by;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
            double gap = Math.hypot(px - t * bx, py - t * by), segment = distance(a, b);
            if (gap < bestGap) {
                bestGap = gap;
                best = new double[]{a.getLatitude() + t * (b.getLatitude() - a.getLatitude()), a.getLongitude() + t * (b.getLongitude() - a.getLongitude()), start + t * segment};
            }
            start += segment;
        }
        return best;
    }

    /** The point the given metres along the path. */
    private static NaviLatLng pointAt(List<NaviLatLng> pts, double metres) {
        for (int i = 1; i < pts.size(); i++) {
            NaviLatLng a = pts.get(i - 1), b = pts.get(i);
            double segment = distance(a, b);
            if (metres <= segment && segment > 0) {
                double t = metres / segment;
                return new NaviLatLng(a.getLatitude() + t * (b.getLatitude() - a.getLatitude()), a.getLongitude() + t * (b.getLongitude() - a.getLongitude()));
            }
            metres -= segment;
        }
        return pts.get(pts.size() - 1);
    }
}
