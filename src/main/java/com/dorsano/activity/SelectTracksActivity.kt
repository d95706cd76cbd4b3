/*
 * Lists trajectories for selection with a checkbox on each row, a keyword search, a confirm button
 * and a reload button, each handled by a listener object given this activity. The @JvmField fields
 * let those listeners read and replace the list, the selected ids, the names and the trip
 * directly. loadTracks takes the trip from the intent, uses its trajectory id list as the selected
 * ids, blanks its tripTrajectory and launches TrackListFetch with a plate number filter. onRestart
 * empties the list and runs the same load again.
 */
package com.dorsano.activity

import app.adapter.TracksSelectAdapter
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsano.R
import com.dorsano.databinding.ActivityTracksListBinding
import com.dorsano.entity.ActivityInfo
import com.dorsano.entity.ResponseTrajectoryList
import app.async.MultiListener
import app.async.SearchTextWatcher2
import app.async.SelectTracksClickListener
import app.async.TrackListFetch
import kotlinx.coroutines.launch
import w.ListenerDispatcher
import app.ui.BaseBindingActivity

/**
 * 类说明：选择轨迹
 */
class SelectTracksActivity : BaseBindingActivity<ActivityTracksListBinding>(ActivityTracksListBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var tracks = mutableListOf<ResponseTrajectoryList.Data>()
    val adapter: TracksSelectAdapter by lazy { TracksSelectAdapter(tracks as MutableList<Any>) }
    @JvmField var userIds = arrayListOf<Int>()
    @JvmField var selectedNames = arrayListOf<String>()
    @JvmField var trip = ActivityInfo.Data.Plan.Trip()
    /**
     * The getter reads userIds on each access, so it follows the reassignment in loadTracks.
     */
    val selectedIds get() = userIds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the views and listeners are set up, and the lazy adapter is
        // created only when it is attached below.
        loadTracks("")
        binding.apply {
            // 返回
            ivBack.setOnClickListener { finish() }
            // 确定
            tvRight.setOnClickListener(SelectTracksClickListener(this@SelectTracksActivity, 0))
            // 适配器
            rv.layoutManager = LinearLayoutManager(this@SelectTracksActivity)
            rv.adapter = adapter
            adapter.setList(tracks)
            adapter.setOnItemClickListener(ListenerDispatcher(9, this@SelectTracksActivity))
            // Only the checkBox child view raises the child click handled by MultiListener.
            adapter.addChildClickViewIds(R.id.checkBox)// 多选
            adapter.setOnItemChildClickListener(MultiListener(6, this@SelectTracksActivity))

            // 关键字查询
            binding.edt.addTextChangedListener(SearchTextWatcher2(this@SelectTracksActivity))
            binding.tvReload.setOnClickListener(SelectTracksClickListener(this@SelectTracksActivity, 1))
        }
    }

    // 加载轨迹
    fun loadTracks(plateNumber: String) {
        // 接收id列表
        if (intent.extras != null) {
            // If the intent has extras but no "trip", the !! throws; a value of another type makes
            // the cast throw.
            trip =
                intent.getParcelableExtra<Parcelable>("trip")!! as ActivityInfo.Data.Plan.Trip
            // The cast does not copy, so changes made through userIds also change the trip's own
            // id list.
            userIds = trip.tripTrajectoryIdList as ArrayList<Int>
            trip.tripTrajectory = ""// 清空
        }
        // Both callers in this class pass an empty plate number.
        lifecycleScope.launch(block = TrackListFetch(plateNumber, this, null))
    }

    // 重新加载
    override fun onRestart() {
        super.onRestart()
        // Rows are removed and the adapter notified before the new fetch runs, and loadTracks then
        // replaces trip and userIds from the intent again.
        tracks.clear()
        adapter.notifyDataSetChanged()
        loadTracks("")
    }
}
