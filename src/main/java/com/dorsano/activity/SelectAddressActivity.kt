/*
 * Lets the user pick a place on an AMap map and writes it into a Trip. Three paths feed one
 * pipeline. Typed text produces input tips, and a tapped tip is looked up by POI id. A tap on a
 * map POI or a long press sets selectedPoi directly. The POI tap, the long press and a tip that
 * has a POI id all end in a reverse-geocode request. Its callback picks a title and address and
 * calls showLocation, which draws the marker, fills the bottom panel and the trip fields, and sets
 * addressSelected. selectedPoi links each request to its callback: an empty name or an empty POI
 * id tells the callback which path started it.
 */
package com.dorsano.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import app.adapter.SearchTipAdapter
import app.async.AddressSelectClickListener
import app.async.ViewClickListener
import app.async.ViewClickListener2
import app.ui.BaseBindingActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Poi
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dorsano.R
import com.dorsano.databinding.ActivitySearchAddressBinding
import com.dorsano.entity.ActivityInfo

/**
 * The activity is every listener itself, so each callback below runs here and reads and writes the
 * same fields.
 */
class SelectAddressActivity : BaseBindingActivity<ActivitySearchAddressBinding>(ActivitySearchAddressBinding::inflate),
    TextWatcher, Inputtips.InputtipsListener, AdapterView.OnItemClickListener, View.OnTouchListener, PoiSearch.OnPoiSearchListener,
    GeocodeSearch.OnGeocodeSearchListener, AMap.OnPOIClickListener, AMap.OnMapLongClickListener {
    companion object {
        const val MODE_NONE = 0
    }
    /**
     * Holds the tips from the last successful input-tip reply that carry a point. It is null until
     * the first reply, and onItemClick ignores taps while it is null.
     */
    private var tips: ArrayList<Tip>? = null
    private var adapter: SearchTipAdapter? = null
    /**
     * Holds the place the pending reverse-geocode lookup belongs to. It is set before each request
     * and read in the callbacks, where an empty name marks a long press and an empty poiId marks a
     * map tap or long press.
     */
    @JvmField var selectedPoi: Poi? = null
    /**
     * Holds the bare tip name, because selectedPoi.name holds "name-address"; onRegeocodeSearched
     * strips the name back off to get the address.
     */
    private var selectedTipName = ""
    /**
     * Passed as the city to both input-tip queries and POI searches.
     */
    private val defaultCity = "北京市"
    private var map: AMap? = null
    private var uiSettings: UiSettings? = null
    /**
     * Set by showLocation. While it is true, onTextChanged does no searching, so writing the
     * chosen title into the box does not start a new tip request.
     */
    @JvmField var addressSelected = false
    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Receives the chosen place in showLocation. It is replaced by the "trip" extra when the
     * activity is started with extras.
     */
    @JvmField var trip: ActivityInfo.Data.Plan.Trip = ActivityInfo.Data.Plan.Trip()

    /**
     * The spinner is shown when an input-tip request starts and hidden at the top of
     * onGetInputtips.
     */
    private fun showSearchLoading(show: Boolean) {
        binding.lbsRouteHeader.searchLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState) // 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。

        // The map and its settings are fetched once; the lines below use both with !!.
        if (map == null) {
            map = binding.mapView.map
            uiSettings = map!!.uiSettings
        }
        // 设置是否允许通过旋转手势旋转地图
        uiSettings!!.isRotateGesturesEnabled = false
        // 设置是否允许通过倾斜手势倾斜地图
        uiSettings!!.isTiltGesturesEnabled = false
        //隐藏缩放按钮
        uiSettings!!.isZoomControlsEnabled = false

        //隐藏logo
        uiSettings!!.setLogoBottomMargin(-50)

        binding.resultList.onItemClickListener = this
        // onTouch returns false, so the list still handles its own scrolling and item taps.
        binding.resultList.setOnTouchListener(this)

        binding.tvMsg.visibility = View.GONE

        binding.lbsRouteHeader.searchInput.addTextChangedListener(this)// 添加文本输入框监听事件
        binding.lbsRouteHeader.searchInput.requestFocus()
        //导航按钮点击
        binding.tvStartNavi.setOnClickListener(AddressSelectClickListener(this, 0))
        //地址输入框点击
        binding.lbsRouteHeader.searchInput.setOnClickListener(ViewClickListener(this, 8))
        //搜索按钮点击
        binding.lbsRouteHeader.ivSearch.setOnClickListener(ViewClickListener2(11, this))
        //使用该地址
        binding.tvConfirm.setOnClickListener(AddressSelectClickListener(this, 1))
        // Both map gestures lead to a reverse geocode through the shared geocodeSearch below.
        map!!.setOnMapLongClickListener(this) //长按
        map!!.setOnPOIClickListener(this) //单击
        // One GeocodeSearch serves all three paths, and its listener is this activity, so every
        // result arrives in onRegeocodeSearched.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        // Extras must carry a Trip under "trip", or the !! throws. In this mode the confirm button
        // replaces the navigation button.
        if (intent.extras != null) {
            trip = intent.getParcelableExtra<ActivityInfo.Data.Plan.Trip>("trip")!!
            binding.tvStartNavi.visibility = View.GONE
            binding.tvConfirm.visibility = View.VISIBLE
        }
    }

    /**
     * Turns a tapped tip into selectedPoi and looks the POI up by id. The reverse geocode only
     * starts later, in onPoiItemSearched.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (tips != null) {
            val tip = parent.getItemAtPosition(position) as Tip // 获取点击项的数据
            Log.e(tag, "onItemClick: " + tip.address)
            Log.e(tag, "onItemClick: " + tip.poiID)
            // Example: name "A" and address "B" give "A-B". onRegeocodeSearched later removes "A-"
            // and shows "B" as the address.
            val poiName = tip.name + "-" + tip.address
            selectedTipName = "${tip.name}"
            val lat = tip.point.latitude
            val lng = tip.point.longitude
            val latLng = LatLng(lat, lng)
            val poiId = tip.poiID
            selectedPoi = Poi(poiName, latLng, poiId)

            // A tip without a POI id stops here, so no search and no marker follow for it.
            if (!TextUtils.isEmpty(selectedPoi!!.poiId)) {
                val query = PoiSearch.Query(selectedPoi!!.name, "", defaultCity)
                query.setDistanceSort(false)
                query.requireSubPois(true)
                try {
                    val poiSearch = PoiSearch(applicationContext, query)
                    poiSearch.setOnPoiSearchListener(this)
                    // The reply arrives in onPoiItemSearched.
                    poiSearch.searchPOIIdAsyn(selectedPoi!!.poiId) // 异步搜索
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /*
   * 地理编码查询回调
   * */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {}
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
        // Failed or null replies are dropped, and the panel keeps its earlier contents.
        if (regeocodeResult == null || i != AMapException.CODE_AMAP_SUCCESS) return
        val regeocodeAddress = regeocodeResult.regeocodeAddress
        val formatAddress = regeocodeAddress.formatAddress
        Log.e(tag, "逆地理编码返回的格式化地址-formatAddress: $formatAddress")
        Log.e(tag, "逆地理编码返回的建筑物名称-building: " + regeocodeAddress.building)
        Log.e(tag, "逆地理编码返回的所在城市名称-city: " + regeocodeAddress.city)
        Log.e(tag, "获取国家名称-country: " + regeocodeAddress.country)
        Log.e(tag, "逆地理编码返回的交叉路口列表-crossroads: " + regeocodeAddress.crossroads)
        Log.e(tag, "逆地理编码返回的所在区（县）名称-district: " + regeocodeAddress.district)
        Log.e(tag, "逆地理编码返回的社区名称。-neighborhood: " + regeocodeAddress.neighborhood)
        Log.e(tag, "逆地理编码返回的所在省名称、直辖市的名称 -province: " + regeocodeAddress.province)
        Log.e(tag, "逆地理编码返回的道路列表-roads: " + regeocodeAddress.roads)
        Log.e(
            tag,
            "逆地理编码返回的门牌信息-streetNumber-street: " + regeocodeAddress.streetNumber.street
        )
        Log.e(
            tag,
            "逆地理编码返回的门牌信息-streetNumber-number: " + regeocodeAddress.streetNumber.number
        )
        Log.e(tag, "逆地理编码返回的乡镇名称-township: " + regeocodeAddress.township)
        Log.e(tag, "逆地理编码返回的POI(兴趣点)列表-pois: " + regeocodeAddress.pois)
        Log.e(
            tag,
            "返回AOI（面状数据）的数据，如POI名称、区域编码、中心点坐标、POI类型等-aois: " + regeocodeAddress.aois
        )
        // For a long press this becomes the "near ..." text. It falls back to the first geocoded
        // POI when the neighbourhood is null or empty.
        var desc = regeocodeAddress.neighborhood

        // An empty formatted address leaves the map and panel unchanged.
        if (formatAddress.isNotEmpty()) {

            if ((null == regeocodeAddress.neighborhood || regeocodeAddress.neighborhood.isEmpty()) && regeocodeAddress.pois.size > 0) {
                desc = regeocodeAddress.pois[0].toString()
            }
            // An empty name means a long press. The title joins province, district, street and
            // number: P, D, S and 5 give "PDS5". The address is the "near" phrase, or the
            // formatted address when desc is null or empty.
            if (null == selectedPoi!!.name || selectedPoi!!.name.isEmpty()) {
                Log.e(tag, "onRegeocodeSearched1-long: ")
                val roadName =
                    regeocodeAddress.province + regeocodeAddress.district +
                        regeocodeAddress.streetNumber.street +
                        regeocodeAddress.streetNumber.number
                showLocation(
                    roadName, LatLng(
                        selectedPoi!!.coordinate.latitude, selectedPoi!!.coordinate
                            .longitude
                    ), if (desc.isNullOrEmpty()) formatAddress else "在$desc"+"附近", regeocodeAddress.city
                )
            } else {
                Log.e(tag, "onRegeocodeSearched2-poi: ")
                // Only a search tip carries a POI id, so its name and address come from the tip
                // rather than the geocoder.
                if (!TextUtils.isEmpty(selectedPoi!!.poiId)) {
                    showLocation(
                        selectedTipName, LatLng(
                            selectedPoi!!.coordinate.latitude, selectedPoi!!.coordinate
                                .longitude
                        ), selectedPoi!!.name.removePrefix("$selectedTipName-"),
                        regeocodeAddress.city
                    )
                    Log.e(tag, "onRegeocodeSearched-搜索: " + regeocodeAddress.city)
                } else {
                    Log.e(tag, "onRegeocodeSearched-点击: " + regeocodeAddress.city)
                    // This is a map POI tap. If the nearest geocoded POI differs from the tapped
                    // name, it goes in front: nearest "X" and tapped "Y" give "X(Y)". With no
                    // POIs, or equal names, the tapped name is used alone.
                    val name = if (regeocodeAddress.pois.isEmpty() || regeocodeAddress.pois[0].toString() == selectedPoi!!.name)
                        selectedPoi!!.name else regeocodeAddress.pois[0].toString() + "(" + selectedPoi!!.name + ")"
                    showLocation(
                        name, LatLng(
                            selectedPoi!!.coordinate.latitude, selectedPoi!!.coordinate
                                .longitude
                        ), formatAddress, regeocodeAddress.city
                    )
                }
            }
        }
    }

    /*
       * 输入提示回调
       * */
    override fun onGetInputtips(tipList: List<Tip>, rCode: Int) {
        // The spinner is hidden first, so it goes away on every outcome, including a thrown
        // exception.
        showSearchLoading(false)
        try {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                this.tips = arrayListOf()
                for (tip in tipList) {
                    // Tips without a point are dropped, because onItemClick reads tip.point to
                    // build the marker position.
                    if (null == tip.point) {
                        continue
                    }
                    this.tips!!.add(tip)
                }
                if (this.tips.isNullOrEmpty()) {
                    binding.tvMsg.text = "抱歉，没有搜索到结果，请换个关键词试试"
                    binding.tvMsg.visibility = View.VISIBLE
                    binding.resultList.visibility = View.GONE
                } else {
                    binding.resultList.visibility = View.VISIBLE
                    // Each successful reply gets a new adapter over the fresh list.
                    adapter = SearchTipAdapter(applicationContext, this.tips)
                    binding.resultList.adapter = adapter
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                // On a failure code only the message changes, and the list keeps what it showed
                // before.
                binding.tvMsg.text = "出错了，请稍后重试"
                binding.tvMsg.visibility = View.VISIBLE
            }
        } catch (t: Throwable) {
            binding.tvMsg.text = "出错了，请稍后重试"
            binding.tvMsg.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // This is skipped after showLocation, whose setText would otherwise search again with
            // the chosen title.
            if (!addressSelected) {
                if (binding.tvMsg.visibility == View.VISIBLE) {
                    binding.tvMsg.visibility = View.GONE
                }
                val str = s.toString()
                var st = 0
                // Trims characters at or below a space from both ends. st moves forward to the
                // first visible character, then noChar switches the loop to moving ed back. "  ab
                // " gives st 2 and ed 3, so "ab". Empty or blank text leaves st past ed and yields
                // "".
                var ed = str.length - 1
                var noChar = false
                while (st <= ed) {
                    val st_noChar = str[if (!noChar) st else ed] <= ' '
                    if (!noChar) {
                        if (st_noChar) {
                            st++
                        } else {
                            noChar = true
                        }
                    } else {
                        if (st_noChar) {
                            ed--
                        } else {
                            break
                        }
                    }
                }
                str.subSequence(st, ed + 1).toString().let {
                    if (!TextUtils.isEmpty(it)) {
                        showSearchLoading(true)
                        // The reply arrives in onGetInputtips on the listener set here.
                        Inputtips(applicationContext, InputtipsQuery(it, defaultCity)).let {
                            it.setInputtipsListener(this)
                            it.requestInputtipsAsyn()
                        }
                    } else {
                        // Blank input hides the tip list and sends no request.
                        binding.resultList.visibility = View.GONE
                    }
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {}
    override fun onDestroy() {
        super.onDestroy()
        // MapView needs its lifecycle calls forwarded, as in onCreate, onPause and onResume.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /*
    * poi单个搜索回调
    * */
    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
        try {
            // selectedPoi still holds the tapped tip. Its coordinate is reverse-geocoded within
            // 100 metres, not the returned poiItem.
            if (null != selectedPoi!!.name && selectedPoi!!.name.isNotEmpty()) {
                val latLonPoint = LatLonPoint(
                    selectedPoi!!.coordinate.latitude,
                    selectedPoi!!.coordinate.longitude
                )
                val query = RegeocodeQuery(latLonPoint, 100F, GeocodeSearch.AMAP)
                // "all" asks for the extended result, including the POI list that
                // onRegeocodeSearched reads.
                query.extensions = "all"
                geocodeSearch.getFromLocationAsyn(query)
            }
            // The list is hidden and the keyboard closed whether or not a geocode was started.
            binding.resultList.visibility = View.GONE
            hideKeyboard()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
    }

    /**
     * 地图图标与文本初始化
     */
    private fun showLocation(name: String, latLng: LatLng, address: String, city: String) {
        // Earlier markers are cleared, so only the chosen place is shown.
        map!!.clear()
        val markerOption = MarkerOptions()
            .icon(
                BitmapDescriptorFactory
                    .fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.mipmap.ic_marker
                        )
                    )
            )
        val marker = map!!.addMarker(markerOption)
        val cameraUpdate = CameraUpdateFactory
            .newLatLngZoom(latLng, 18f)
        // Zooms to level 18 on the point over 500 ms.
        map!!.animateCamera(cameraUpdate, 500, CameraAnimationCallback())
        marker.title = name
        marker.position = latLng
        binding.clBottom.visibility = View.VISIBLE
        binding.tvName.text = name
        binding.tvAddress.text = address
        // Must be set before setText, because setText fires onTextChanged, which then skips the
        // search.
        addressSelected = true
        binding.lbsRouteHeader.searchInput.setText(name)
        trip.tripLocation = name
        trip.tripAddress = address
        // The coordinates are stored on the trip as strings.
        trip.latitude = latLng.latitude.toString()
        trip.longitude = latLng.longitude.toString()
        trip.tripCity = city
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false consumes nothing, so the list's scrolling and item clicks still work.
        return false
    }

    // Poi点击回调接口
    override fun onPOIClick(poi: Poi?) {
        hideKeyboard()
        // The empty poiId marks this as a map tap for onRegeocodeSearched, which then builds the
        // title from the tapped name.
        selectedPoi = Poi(
            poi!!.name, LatLng(
                poi.coordinate.latitude, poi.coordinate.longitude
            ), ""
        )
        val latLonPoint = LatLonPoint(poi.coordinate.latitude, poi.coordinate.longitude)
        val query = RegeocodeQuery(latLonPoint, 100F, GeocodeSearch.AMAP)
        query.extensions = "all"
        geocodeSearch.getFromLocationAsyn(query)
    }

    // 地图长按回调接口
    override fun onMapLongClick(latLng: LatLng) {
        hideKeyboard()
        // An empty name and poiId make onRegeocodeSearched build the title from address parts. The
        // radius here is 200 metres, against 100 on the POI paths.
        selectedPoi = Poi("", LatLng(latLng.latitude, latLng.longitude), "")
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        val query = RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP)
        query.extensions = "all"
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Passed to animateCamera; both callbacks do nothing.
     */
    class CameraAnimationCallback : AMap.CancelableCallback {
        override fun onFinish() {
        }

        override fun onCancel() {}
    }

}
