/*
 * Lets the user search for places on an AMap map by keyword and city, and shows the chosen place's
 * name, address and coordinates. Typing in the keyword field requests input tips, which fill the
 * field's autocomplete list. The search button starts an asynchronous POI search whose results
 * come back to onPoiSearched, which draws markers and moves the camera; the next button fetches
 * later pages using the same query. Tapping a marker swaps its icon and fills the bottom panel.
 * The pointType extra read in onCreate sets the title and pointRequestCode.
 */
package com.dorsano.activity

import toast.ToastUtils
import app.async.HomeToastClickListener
import app.async.PoiKeywordClickListener
import app.async.PoiPickerClickListener
import app.async.ViewClickListener
import app.async.ViewClickListener2
import app.ui.BaseBindingActivity
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dorsano.R
import com.dorsano.databinding.PoikeywordsearchActivityBinding
import overlay.PoiMarkerHelper

/**
 * The activity implements the map, text, search, click and tips callbacks itself, so each listener
 * registration passes this.
 */
class PoiKeywordSearchActivity : BaseBindingActivity<PoikeywordsearchActivityBinding>(PoikeywordsearchActivityBinding::inflate), AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, TextWatcher, PoiSearch.OnPoiSearchListener, View.OnClickListener, Inputtips.InputtipsListener {
    companion object {
        const val defaultInt = 0
    }

    var aMap: AMap? = null
    var progressDialog: ProgressDialog? = null
    var poiResult: PoiResult? = null
    /**
     * Zero-based page of the current search; each new search resets it to 0 and the next button
     * advances it.
     */
    var pageIndex = 0
    /**
     * Kept after a search so the next button can change pageNum on the same query and rerun
     * poiSearch, and so onPoiSearched can match results against it.
     */
    var query: PoiSearch.Query? = null
    var poiSearch: PoiSearch? = null
    var keyword = ""
    /**
     * Set from the pointType extra in onCreate; only 0, 1 and 2 set pointRequestCode to 100, 101
     * or 102, and any other value leaves it at -1.
     */
    @JvmField
    var pointType = -1
    @JvmField
    var pointRequestCode = -1
    private val mapCenter = LatLng(39.773801, 116.368984)
    /**
     * The null check on aMap means listeners are registered and the map fetched only the first
     * time init runs.
     */
    fun init() {
        if (aMap == null) {
            binding.searchButton.setOnClickListener(this)
            binding.nextButton.setOnClickListener(this)
            binding.keyWord.addTextChangedListener(this)
            aMap = binding.mapView.map
            aMap!!.setOnMarkerClickListener(this)
            aMap!!.setInfoWindowAdapter(this)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.searchButton -> {
                hideKeyboard()
                // Trimming drops leading and trailing spaces and control characters, so input made
                // only of blanks counts as empty and starts no search.
                keyword = binding.keyWord.text?.toString()?.trim { it <= ' ' } ?: ""
                if ("" == keyword) {
                    ToastUtils.setText("请输入搜索关键字")
                } else {
                    // One dialog is created lazily and reused for every search; onPoiSearched and
                    // onDestroy dismiss it.
                    if (progressDialog == null) {
                        progressDialog = ProgressDialog(this)
                    }
                    progressDialog!!.run {
                        setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        isIndeterminate = false
                        setCancelable(false)
                        setMessage("正在搜索:\n$keyword")
                        show()
                    }
                    // A new search always starts again from page 0, 10 items per page, in the city
                    // typed in the city field.
                    pageIndex = 0
                    // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
                    query = PoiSearch.Query(keyword, "", binding.city.text.toString())
                    query!!.pageSize = 10// 设置每页最多返回多少条poiitem
                    query!!.pageNum = pageIndex// 设置查第一页
                    try {
                        poiSearch = PoiSearch(this, query)
                            .apply { setOnPoiSearchListener(this@PoiKeywordSearchActivity) }
                        poiSearch!!.searchPOIAsyn()
                    } catch (e: AMapException) {
                        e.printStackTrace()
                        progressDialog?.dismiss()
                    }
                }
            }
            R.id.nextButton -> {
                // Paging needs a completed search; while any of these is null the click does
                // nothing.
                query ?: return
                poiSearch ?: return
                poiResult ?: return
                // With pageCount 3, pageIndex 0 or 1 moves on to the next page; at pageIndex 2 the
                // test 2 > 2 fails and the no-data toast is shown.
                if (poiResult!!.pageCount - 1 > pageIndex) {
                    pageIndex++
                    query!!.pageNum = pageIndex//设置查后一页
                    poiSearch!!.searchPOIAsyn()
                } else {
                    ToastUtils.setText("对不起，没有搜索到相关数据")
                }
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem, rCode: Int) {}

    override fun onGetInputtips(tipList: List<Tip>, rCode: Int) {
        // 1000 is the success code; any other code is shown as a toast.
        if (rCode == 1000) { // 正确返回
            val listString = tipList.map { it.name }
                .toMutableList()
            // A new adapter built from the tip names replaces the field's list on each response.
            val aAdapter = ArrayAdapter(applicationContext, R.layout.route_inputs, listString)
            binding.keyWord.setAdapter(aAdapter)
            aAdapter.notifyDataSetChanged()
        } else {
            ToastUtils.setText("$rCode")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        init()

        // The activity must be started with extras, because extras!! throws when there are none.
        intent.extras!!.apply {
            pointType = getInt("pointType", -1)
            when(pointType) {
                0 -> {
                    BaseBindingActivity.setTitleBar(this@PoiKeywordSearchActivity, "选择活动起点", null)
                    this@PoiKeywordSearchActivity.pointRequestCode = 100
                }
                1 -> {
                    BaseBindingActivity.setTitleBar(this@PoiKeywordSearchActivity, "选择活动终点", null)
                    this@PoiKeywordSearchActivity.pointRequestCode = 101
                }
                2 -> {
                    BaseBindingActivity.setTitleBar(this@PoiKeywordSearchActivity, "选择途经点", null)
                    this@PoiKeywordSearchActivity.pointRequestCode = 102
                }else->{
                    BaseBindingActivity.setTitleBar(this@PoiKeywordSearchActivity, "选择地点", null)
                }
            }
        }
        binding.include.ivBack.setOnClickListener(PoiPickerClickListener(this@PoiKeywordSearchActivity,0))
        binding.clBottom.setOnClickListener(PoiKeywordClickListener())
        binding.tvTimeStart.setOnClickListener(ViewClickListener2(4, this@PoiKeywordSearchActivity))
        binding.tvTimeEnd.setOnClickListener(PoiPickerClickListener(this@PoiKeywordSearchActivity,1))
        binding.tvConfirm.setOnClickListener(ViewClickListener(this@PoiKeywordSearchActivity,3))
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing when the activity's
        // window goes away.
        progressDialog?.dismiss()
        super.onDestroy()
        binding.mapView.onDestroy()
    }


    /**
     * A fresh view is inflated for every marker, showing the marker's title and snippet; because
     * this view is returned, getInfoContents is not used.
     */
    override fun getInfoWindow(marker: Marker): View {
        val view = layoutInflater.inflate(R.layout.poikeywordsearch_uri, null)
        view.findViewById<TextView>(R.id.title)
            .also { it!!.text = marker.title }
        view.findViewById<TextView>(R.id.snippet)
            .also { it!!.text = marker.snippet }
        view.findViewById<ImageButton>(R.id.start_amap_app)
            ?.apply { setOnClickListener(HomeToastClickListener(1)) }
        return view
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * Replaces the tapped marker's icon with the view_marker layout and shows its details in the
     * bottom panel; returning true reports the click as handled.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val view = LayoutInflater.from(this).inflate(R.layout.view_marker, binding.mapView, false)
        val icon = BitmapDescriptorFactory.fromView(view)
        marker.setIcon(icon)
        binding.clBottom.visibility = View.VISIBLE
        binding.tvName.text = marker.title
        binding.tvAddress.text  = marker.snippet
        binding.tvLon.text = marker.position.longitude.toString()
        binding.tvLat.text = marker.position.latitude.toString()
        return true
    }

    /**
     * 输入内容不为空时，按输入内容和城市请求输入提示。
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each change that leaves non-blank text builds a new Inputtips request for the current
        // city; the answer arrives in onGetInputtips.
        val newText = s.toString().trim { it <= ' ' }
        if ("" != newText) {
            val inputquery = InputtipsQuery(newText, binding.city.text.toString())
            val inputTips = Inputtips(this, inputquery).apply {
                setInputtipsListener(this@PoiKeywordSearchActivity)
            }
            inputTips.requestInputtipsAsyn()
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onPoiSearched(result: PoiResult, rCode: Int) {
        // The dialog is dismissed first so it closes on every outcome, including error codes.
        progressDialog?.dismiss()
        if (rCode == 1000) {
            result.query ?: run {
                ToastUtils.setText("对不起，没有搜索到相关数据")
                return
            }
            // A result is dropped unless its query equals the current one, so a response to an
            // earlier search cannot replace the newer one on the map.
            if (result.query != query) return
            poiResult = result
            val poiItems = poiResult!!.pois // 取得当前页的 poiitem 数据，页数从数字0开始
            val suggestionCities = poiResult!!.searchSuggestionCitys // 当搜索不到 poiitem 数据时，会有城市建议存在
            if (poiItems != null && poiItems.isNotEmpty()) {
                // Clearing the map removes the previous page's markers before this page's markers
                // are added.
                aMap!!.clear()
                val poiOverlay = PoiMarkerHelper(aMap, poiItems)
                val poiMarkers: List<Marker> = poiOverlay.markers
                for (marker in poiMarkers) {
                    marker.remove()
                }
                try {
                    // 创建并添加Marker对象
                    poiItems.forEachIndexed { index, _ ->
                        val markerOptions = poiOverlay.getMarkerOptions(index)
                        aMap!!.addMarker(markerOptions)
                            .apply {
                                // Each marker's object holds its index in poiItems, linking it
                                // back to the item it came from.
                                `object` = index
                            }
                            .also {
                                poiOverlay.markers.add(it)
                            }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                try {
                    // 单个结果时定位到该点，多个结果时缩放到包含全部结果的范围
                    if (poiItems.size > 0) {
                        // One result centres the camera on it at zoom 18; two or more fit the
                        // helper's bounds with 5 pixels of padding.
                        aMap!!.moveCamera(if (poiItems.size == 1) {
                            val point = poiItems[0].latLonPoint
                            CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), 18f)
                        } else {
                            CameraUpdateFactory.newLatLngBounds(poiOverlay.latLngBounds, 5)
                        })
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else if (suggestionCities != null && suggestionCities.isNotEmpty()) {
                // Builds one line per suggested city with its name, city code and ad code, shown
                // together in one toast.
                var str = "推荐城市\n"
                for (i in suggestionCities.indices) {
                    val cityName = suggestionCities[i].cityName
                    val cityCode = suggestionCities[i].cityCode
                    val adCode = suggestionCities[i].adCode
                    str += """
                城市名称:${cityName}城市区号:${cityCode}城市编码:$adCode
                
                """.trimIndent()
                }
                ToastUtils.setText(str)
            } else {
                ToastUtils.setText("对不起，没有搜索到相关数据")
            }
        } else {
            // For a failed search only the numeric result code is shown.
            ToastUtils.setText("$rCode")
        }
    }
}
