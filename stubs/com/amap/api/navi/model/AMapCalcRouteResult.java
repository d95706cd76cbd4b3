// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). The outcome of a route calculation.
package com.amap.api.navi.model;

public final class AMapCalcRouteResult {
    /** Error codes of the stand-in AMapNavi. */
    public static final int SUCCESS = 0, NO_START = 1, NO_DESTINATION = 2;
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Ids of the calculated routes, keys of AMapNavi.getNaviPaths(). */
    public int[] getRouteid() {
        return routeid;
    }
}
