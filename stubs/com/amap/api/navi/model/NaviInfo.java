// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Navigation progress: where the vehicle is on the path and what is left.
package com.amap.api.navi.model;

public final class NaviInfo {
    private final NaviLatLng coord;
    private final int pathRetainDistance, pathRetainTime;

    public NaviInfo(NaviLatLng coord, int pathRetainDistance, int pathRetainTime) {
        this.coord = coord;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    /** Metres left to the destination. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    /** Seconds left to the destination. */
    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
