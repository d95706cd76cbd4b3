// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). A calculated route: its points, length, time and strategy.
package com.amap.api.navi.model;

import java.util.List;

public final class AMapNaviPath {
    private final long pathId;
    private final List<NaviLatLng> coordList;
    private final int allLength, allTime, strategy;

    public AMapNaviPath(long pathId, List<NaviLatLng> coordList, int allLength, int allTime, int strategy) {
        this.pathId = pathId;
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.strategy = strategy;
    }

    public long getPathid() {
        return pathId;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    /** Metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Seconds. */
    public int getAllTime() {
        return allTime;
    }

    public int getStrategy() {
        return strategy;
    }

    /** Null: a straight-line path has no traffic restriction on it. */
    public AMapRestrictionInfo getRestrictionInfo() {
        return null;
    }
}
