/*
 * Recenters the tracks map on each location change. It reads the position from the map's
 * getMyLocation rather than the Location argument, then animates there at zoom 19 over 1000 ms
 * with EmptyCancelableCallback.
 */
package app.async;

import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.dorsano.activity.TracksMapActivity;

import java.util.Objects;

public final class TracksMapLocationListener implements AMap.OnMyLocationChangeListener {
    public final TracksMapActivity activity;

    public TracksMapLocationListener(TracksMapActivity tracksMapActivity) {
        this.activity = tracksMapActivity;
    }

    @Override // com.amap.api.maps.AMap.OnMyLocationChangeListener
    public final void onMyLocationChange(Location location) {
        TracksMapActivity tracksMapActivity = this.activity;
        // A null map throws here, so the map must be set before location updates are switched on.
        AMap aMap = tracksMapActivity.map;
        Objects.requireNonNull(aMap);
        AMap aMap1 = tracksMapActivity.map;
        Objects.requireNonNull(aMap1);
        double latitude = aMap1.getMyLocation().getLatitude();
        AMap aMap2 = tracksMapActivity.map;
        Objects.requireNonNull(aMap2);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, aMap2.getMyLocation().getLongitude()), 19.0f), 1000L, new EmptyCancelableCallback());
    }
}
