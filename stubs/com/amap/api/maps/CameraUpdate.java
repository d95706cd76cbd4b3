// Stand-in for the AMap SDK (the real one can't be used here: its map renderer needs Android-only native
// libraries and it calls the maker's servers). One camera change: a new target, zoom, tilt, or bounds to fit.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private final LatLng target;
    private final float zoom, tilt;
    private final LatLngBounds bounds;
    private final int padding;

    /** NaN zoom or tilt, a null target or null bounds leave that part of the camera as it is. */
    CameraUpdate(LatLng target, float zoom, float tilt, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change, on a view of the given size in pixels (256-pixel Web Mercator tiles). */
    CameraPosition applyTo(CameraPosition from, int width, int height) {
        LatLng t = target != null ? target : from.target;
        float z = Float.isNaN(zoom) ? from.zoom : zoom;
        if (bounds != null && bounds.southwest != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            t = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double dx = (ne.longitude - sw.longitude) / 360, dy = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
            double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding);
            double fit = Math.min(dx > 0 ? w / (256 * dx) : Double.MAX_VALUE, dy > 0 ? h / (256 * dy) : Double.MAX_VALUE);
            z = fit == Double.MAX_VALUE ? MAX_ZOOM : (float) (Math.log(fit) / Math.log(2));
        }
        return new CameraPosition(t, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z)), Float.isNaN(tilt) ? from.tilt : tilt);
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
