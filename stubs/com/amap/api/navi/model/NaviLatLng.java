// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). A navigation point in degrees.
package com.amap.api.navi.model;

public final class NaviLatLng {
    private final double latitude, longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "NaviLatLng(" + latitude + "," + longitude + ")";
    }
}
