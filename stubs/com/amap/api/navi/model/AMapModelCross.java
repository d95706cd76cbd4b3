// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Only a parameter type of AMapNaviListener: the
// straight-line routes of the stand-in AMapNavi have no lanes, junctions, cameras, facilities or traffic to report.
package com.amap.api.navi.model;

public final class AMapModelCross {
}
