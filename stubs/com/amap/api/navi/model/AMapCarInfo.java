// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). The vehicle a route is calculated for.
package com.amap.api.navi.model;

public final class AMapCarInfo {
    private boolean restriction;

    /** Whether routing should respect traffic restrictions. */
    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    public boolean isRestriction() {
        return restriction;
    }
}
