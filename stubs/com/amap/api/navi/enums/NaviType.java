// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Navigation modes for AMapNavi.startNavi.
package com.amap.api.navi.enums;

public final class NaviType {
    /** Follows GPS fixes from LocationManager. */
    public static final int GPS = 1;
    /** Drives along the path by itself. */
    public static final int EMULATOR = 2;

    private NaviType() {
    }
}
