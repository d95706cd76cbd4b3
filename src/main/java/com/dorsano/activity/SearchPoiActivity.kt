/*
 * Picks a place from keyword tips. Each text change bumps tipsRequest and starts an asynchronous
 * tips query for the trimmed keyword in defaultCity. The reply listener remembers its own number
 * and passes results to onGetInputtips only while that number is still the newest. onGetInputtips
 * keeps the tips that have a point in tips, the same list the adapter shows, so onItemClick can
 * look a tapped row up by position.
 */
package com.dorsano.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import app.adapter.SearchTipAdapter
import app.ui.BaseBindingActivity
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.dorsano.databinding.ActivitySearchPoiBinding

/**
 * Picks a place by keyword for the route screen (PoiPickerContract). Typing asks for input tips;
 * tapping one returns it as the Parcelable extra "poi", named "name-address".
 */
class SearchPoiActivity : BaseBindingActivity<ActivitySearchPoiBinding>(ActivitySearchPoiBinding::inflate),
    TextWatcher, Inputtips.InputtipsListener, AdapterView.OnItemClickListener {
    private var tips: ArrayList<Tip> = arrayListOf()
    private val defaultCity = "北京市"
    /**
     * Number of the newest tips query. A reply carrying an older number is ignored, so a slow
     * answer for an earlier keyword never replaces the results for the current one.
     */
    private var tipsRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvMsg.visibility = View.GONE
        binding.resultList.onItemClickListener = this
        binding.lbsRouteHeader.searchInput.addTextChangedListener(this)
        binding.lbsRouteHeader.searchInput.requestFocus()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.tvMsg.visibility = View.GONE
        // Counted before the empty check, so clearing the field also discards any query still in
        // flight.
        val request = ++tipsRequest
        val keyword = s.toString().trim()
        if (keyword.isEmpty()) {
            binding.lbsRouteHeader.searchLoading.visibility = View.GONE
            binding.resultList.visibility = View.GONE
            return
        }
        binding.lbsRouteHeader.searchLoading.visibility = View.VISIBLE
        Inputtips(applicationContext, InputtipsQuery(keyword, defaultCity)).let {
            it.setInputtipsListener { tipList, rCode ->
                if (request == tipsRequest) onGetInputtips(tipList, rCode)
            }
            it.requestInputtipsAsyn()
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onGetInputtips(tipList: List<Tip>, rCode: Int) {
        binding.lbsRouteHeader.searchLoading.visibility = View.GONE
        // On an error only the message changes: the list and tips from the last good reply stay on
        // screen and still answer taps.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            binding.tvMsg.text = "出错了，请稍后重试"
            binding.tvMsg.visibility = View.VISIBLE
            return
        }
        // Tips without a point have no coordinate to return.
        tips = ArrayList(tipList.filter { it.point != null })
        if (tips.isEmpty()) {
            binding.tvMsg.text = "抱歉，没有搜索到结果，请换个关键词试试"
            binding.tvMsg.visibility = View.VISIBLE
            binding.resultList.visibility = View.GONE
        } else {
            binding.resultList.visibility = View.VISIBLE
            binding.resultList.adapter = SearchTipAdapter(applicationContext, tips)
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val tip = tips[position]
        // A tip named "Mall" with address "North St" gives "Mall-North St". point is never null
        // here because tips was filtered on it.
        val poi = Poi(tip.name + "-" + tip.address, LatLng(tip.point.latitude, tip.point.longitude), tip.poiID)
        setResult(Activity.RESULT_OK, Intent().putExtra("poi", poi))
        finish()
    }
}
