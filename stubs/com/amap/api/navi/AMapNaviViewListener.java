// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Callbacks of AMapNaviView.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    /** The view is set up (called on the main looper after AMapNaviView.onCreate). */
    void onNaviViewLoaded();
}
