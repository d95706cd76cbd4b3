// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Traffic restriction on a path; the stand-in's straight-line
// paths cross none, so AMapNaviPath.getRestrictionInfo() answers null.
package com.amap.api.navi.model;

public final class AMapRestrictionInfo {
    private final String restrictionTitle;

    public AMapRestrictionInfo(String restrictionTitle) {
        this.restrictionTitle = restrictionTitle;
    }

    public String getRestrictionTitle() {
        return restrictionTitle;
    }
}
