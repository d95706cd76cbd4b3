/*
 * Runs a driving-navigation screen on the AMap navigation SDK. When the launching intent names a
 * task, a device and a target, it also subscribes over the websocket to the target's live
 * position. onCreate sets up the navigation view and registers the initial-data coroutine and the
 * DataHolder observer, then calls initData last, so the follow subscription is sent after them.
 * The SDK then calls onInitNaviSuccess, which requests a route, and onCalculateRouteSuccess, which
 * starts navigation; tapping a route line makes it the main path, and onDestroy ends the
 * subscription.
 */
package com.dorsano.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.async.MarkerDataLoader
import app.async.NaviFollowHandler
import app.async.NaviInitDataCoroutine
import app.async.NaviResultLambda
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Polyline
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewOptions
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.dorsano.R
import com.dorsano.websocket.Follow
import com.dorsano.websocket.Message
import com.dorsano.websocket.MessageType
import com.dorsano.websocket.WebsocketManager
import app.data.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.dorsano.entity.ResponseLocationList

class NaviActivity : BaseActivity(), AMap.OnPolylineClickListener {

    /**
     * onPolylineClick searches each overlay's polyline ids to map a tapped line back to the
     * navigation path that overlay draws.
     */
    val routeOverLays = ArrayList<RouteOverLay>()
    @JvmField
    val routeMap = LinkedHashMap<Int, AMapNaviPath>()
    @JvmField
    var autoRoute = true
    @JvmField
    var latitude = DEFAULT_DOUBLE
    @JvmField
    var longitude = DEFAULT_DOUBLE
    @JvmField
    var taskId = DEFAULT_INT
    @JvmField
    var deviceId = DEFAULT_INT
    var targetDeviceId = ""


    /**
     * Zero is the value used when an extra is missing, so a coordinate or id of exactly 0 is
     * treated the same as an absent extra.
     */
    companion object {
        private const val DEFAULT_DOUBLE = 0.00
        const val DEFAULT_INT = 0
    }

    // 在IO线程中执行
    suspend fun initMarkerData(map: Map<*, *>) {
        // The loader is the coroutine block run on the IO dispatcher, so the caller resumes only
        // after it finishes; the map's value type is cast unchecked.
        withContext(Dispatchers.IO, MarkerDataLoader(this, map as Map<String, ResponseLocationList.Data>, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     *  获取初始数据
     */
    private fun initData() {
        latitude = intent.getDoubleExtra("latitude", DEFAULT_DOUBLE)
        longitude = intent.getDoubleExtra("longitude", DEFAULT_DOUBLE)
        taskId = intent.getIntExtra("taskId", DEFAULT_INT)
        Log.e("TAG", "initData-taskId: $taskId")
        deviceId = intent.getIntExtra("deviceId", DEFAULT_INT) // 当前设备ID
        Log.e("TAG", "initData-deviceId: $deviceId")
        targetDeviceId = intent.getStringExtra("targetDeviceId") ?: "" // 跟随对象id
        Log.e("TAG", "initData-targetDeviceId: $targetDeviceId")
        // Following needs all three ids set and followDisabled false; for example, a missing
        // taskId extra gives 0, and both registration and sending are skipped.
        if (taskId != DEFAULT_INT && deviceId != DEFAULT_INT && targetDeviceId.isNotEmpty() && !followDisabled){
            // 打开实时位置监听
            WebsocketManager.registerExecutor(MessageType.LISTEN_FOLLOW_POSITION, NaviFollowHandler(this))
            val follow = Follow().apply {
                // toLong throws NumberFormatException if targetDeviceId is not a decimal integer,
                // and since initData runs inside onCreate, that exception ends onCreate.
                this.deviceId = this@NaviActivity.deviceId.toLong()
                this.targetDeviceId = this@NaviActivity.targetDeviceId.toLong()
                this.longitude = this@NaviActivity.longitude.toString()
                this.latitude = this@NaviActivity.latitude.toString()
                this.messageType = MessageType.LISTEN_FOLLOW_POSITION
            }
            WebsocketManager.send(follow)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_basic_navi)
        /**
         * 获取AMapNaviView对象
         */
        aMapNaviView = findViewById<View>(R.id.navi_view) as AMapNaviView
        /**
         * 设置AMapNaviViewListener监听
         */
        naviView().run {
            // The navigation view needs the activity's lifecycle calls passed on to it, starting
            // with onCreate, before it is configured.
            onCreate(savedInstanceState)
            //设置AMapNaviViewListener监听
            setAMapNaviViewListener(this@NaviActivity)
            //获取默认option
            val viewOptions: AMapNaviViewOptions = viewOptions
            //自动绘制路线
            viewOptions.isAutoDrawRoute = true
            //不显示路况线
            viewOptions.isTrafficLine = false
            viewOptions.isAutoLockCar = true
            //改变自车图标
            viewOptions.carBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_car_location)
            //应用设置
            setViewOptions(viewOptions)
        }
        /**
         * 获取AMapNavi对象
         */
        aMapNavi()
        aMapNavi().run {
            setMultipleRouteNaviMode(true)
        }

        naviView().map.addOnPolylineClickListener(this)

        lifecycleScope.launch(Dispatchers.Main, block = NaviInitDataCoroutine(this, null))

        // LiveData delivers updates to NaviResultLambda only while this activity is at least
        // started, and removes the observer when it is destroyed.
        DataHolder.mapLiveData.observe(this, NaviResultLambda(this)::invoke)

        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The cancel message is sent every time, even when initData never started following.
        WebsocketManager.unregisterExecutor(MessageType.LISTEN_FOLLOW_POSITION)
        WebsocketManager.send(Message().apply {
            messageType = MessageType.CANCEL_LISTEN_FOLLOW_POSITION
        })
    }


    override fun onInitNaviSuccess() {
        // Stays 0 if strategyConvert throws, so the route is still calculated with that default.
        var strategy = 0
        try {
            //算路策略
            strategy = aMapNavi().strategyConvert(
                false,
                false,
                false,
                false,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val naviLatLngList = ArrayList<NaviLatLng>()
        // The only coordinate comes from the intent extras, so missing extras route to latitude 0,
        // longitude 0.
        naviLatLngList.add(NaviLatLng(latitude, longitude))
        //然后调用AMapNavi的calculateDriveRoute接口算路。
        aMapNavi().calculateDriveRoute(
            naviLatLngList,
            wayPoints,
            strategy
        )
    }


    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        // 开始GPS导航
        aMapNavi().startNavi(1)
    }


    override fun onPolylineClick(polyline: Polyline) {
        routeOverLays.forEach { em ->
            val polylineIdList = em.polylineIdList
            // Every overlay is checked against the tapped id; if none contains it, the main path
            // stays as it was.
            if (polylineIdList.contains(polyline.getId())){
                val pathID: Long = em.aMapNaviPath.getPathid()
                aMapNavi().selectMainPathID(pathID)
            }
        }
    }
}
