/*
 * Opens an AMap navigation view and reads a destination latitude and longitude from the launching
 * intent. Once the navigator reports it is ready, it plans a driving route to that point. A
 * successful route calculation then starts GPS-driven guidance.
 */
package com.dorsano.activity

import android.os.Bundle
import android.view.View
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.NaviLatLng
import com.dorsano.R
import ui.BaseNaviActivity

class GPSNaviActivity : BaseNaviActivity() {

    var latitude:Double = 0.0
    var longitude:Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_navi)
        mAMapNaviView = findViewById<View>(R.id.navi_view) as AMapNaviView
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this)

        // Missing extras fall back to 0.0, so a launch without coordinates still plans a route, to
        // latitude 0, longitude 0.
        latitude = intent.getDoubleExtra("latitude",0.0);
        longitude = intent.getDoubleExtra("longitude",0.0);
    }

    override fun onInitNaviSuccess() {
        var strategy: Int;

        try {
            // Only the first flag is set; if the conversion throws, strategy 0 is used so that
            // route planning still runs.
            strategy = aMapNavi.strategyConvert(true, false, false,
                false, false);
        } catch (e: Exception) {
            e.printStackTrace();
            strategy = 0;
        }
        val s = arrayListOf(NaviLatLng(latitude,longitude))
        // One destination and no waypoints are passed; the result arrives later through
        // onCalculateRouteSuccess.
        aMapNavi.calculateDriveRoute(
            s,
            null, strategy);
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        aMapNavi.startNavi(NaviType.GPS)
    }
}
