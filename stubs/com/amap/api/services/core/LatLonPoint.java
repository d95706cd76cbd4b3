// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). A search coordinate in degrees.
package com.amap.api.services.core;

public final class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) {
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
        return latitude + "," + longitude;
    }
}
