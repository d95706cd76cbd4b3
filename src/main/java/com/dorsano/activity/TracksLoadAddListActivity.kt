/*
 * Shows a checkbox list for picking trajectories, filtered by a title.
 * loadTrajectoriesWithIntentIds takes the ids the caller passed in and starts loadTrajectories. It
 * also starts TrajectoryListCoroutine when isTemp is false and tempTk is set. loadTrajectories
 * appends the results to trajectories and ticks the ones whose id is in selectedIds. onCreate and
 * onRestart both load with an empty title, and onRestart clears the list first.
 */
package com.dorsano.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TracksSelectAdapter
import app.async.MultiListener
import app.async.SearchTextWatcher3
import app.async.TracksLoadClickListener2
import app.async.TrajectoryListCoroutine
import app.async.ViewClickListener
import app.ui.BaseBindingActivity
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.R
import com.dorsano.databinding.ActivityTracksListBinding
import com.dorsano.entity.ResponseTrajectoryList
import app.storage.AppGlobals
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import w.ListenerDispatcher
import java.net.HttpURLConnection

class TracksLoadAddListActivity : BaseBindingActivity<ActivityTracksListBinding>(ActivityTracksListBinding::inflate) {

    @JvmField
    val trajectories = ArrayList<ResponseTrajectoryList.Data>()
    private val tracksLoadAddListAdapter by lazy { TracksSelectAdapter(trajectories) }
    @JvmField
    var selectedIds = ArrayList<Int>()
    /** TrajectoryListCoroutine's names for the chosen ids and the adapter. */
    val collectionId: List<Int?> get() = selectedIds
    val adapter get() = tracksLoadAddListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivBack.setOnClickListener(ViewClickListener(this, 12))

        binding.tvRight.setOnClickListener(TracksLoadClickListener2(this, DEFAULT_ID))

        //轨迹列表
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = tracksLoadAddListAdapter
        tracksLoadAddListAdapter.items = trajectories

        // Only checkbox taps go to ListenerDispatcher; taps elsewhere on a row go to
        // MultiListener.
        tracksLoadAddListAdapter.setOnItemChildClickListener(ListenerDispatcher(13, this))
        tracksLoadAddListAdapter.addChildClickViewIds(R.id.checkBox)

        tracksLoadAddListAdapter.setOnItemClickListener(MultiListener(9, this))

        binding.edt.addTextChangedListener(SearchTextWatcher3(this))

        binding.tvReload.setOnClickListener(TracksLoadClickListener2(this, 1))

        loadTrajectoriesWithIntentIds("")
    }

    /**
     * Cleared before reloading because loadTrajectories appends. The reload always uses an empty
     * title, whatever the search field holds.
     */
    override fun onRestart() {
        super.onRestart()
        trajectories.clear()
        loadTrajectoriesWithIntentIds("")
    }


    //加载选中轨迹和现有轨迹合并
    fun loadTrajectoriesWithIntentIds(title: String) {
        // Expects an Integer ArrayList extra under "trajectoryId"; each call replaces selectedIds
        // with that list again.
        selectedIds = intent.getIntegerArrayListExtra("trajectoryId") as ArrayList<Int>
        val selectedFlag = AppGlobals.mv.decodeBool("isTemp")
        // Does not clear trajectories; callers that want a fresh list must clear it first, as
        // onRestart does.
        loadTrajectories(title)

        if (!selectedFlag) {
            // The extra fetch runs only when isTemp is false and tempTk is non-empty; no tempTk
            // (no guest login on this phone) counts as empty.
            if (AppGlobals.mv.decodeString("tempTk").orEmpty().isNotEmpty()) {
                lifecycleScope.launch {
                    TrajectoryListCoroutine.invoke(title, this@TracksLoadAddListActivity)
                }
            }
        }
    }

    fun loadTrajectories(title: String) {
        lifecycleScope.launch {
            RxHttp.get("/api/v1/trajectory/getMyTrajectoryList").run {
                // Filters the server list by title; an empty title is sent on the first load.
                add("title", title)
                add("limit", 1000)

                CallFlow<ResponseTrajectoryList>(this, SmartParser.wrap(ResponseTrajectoryList::class.java)).catch {
                    RequestErrors.logAndShow(it, binding.llDefaultPageNetwork)
                }.collect {
                    // Only HTTP_OK is handled; any other code leaves the list and both default
                    // pages unchanged.
                    when (it.code) {
                        HttpURLConnection.HTTP_OK -> {
                            binding.llDefaultPageNetwork.visibility = View.GONE
                            if (it.data.isNotEmpty()) {
                                trajectories.addAll(it.data)
                                // With selectedIds [4, 9] and items with ids 2, 4 and 9, items 4
                                // and 9 get isChecked true. The scan covers the whole accumulated
                                // list, so items from an earlier response can be ticked too, and
                                // nothing is ever unticked here.
                                if (selectedIds.size > 0)
                                    for (j in selectedIds.indices) {
                                        for (i in trajectories.indices) {
                                            if (selectedIds[j] == trajectories[i].trajectoryId) {
                                                trajectories[i].isChecked = true
                                            }
                                        }
                                    }
                                tracksLoadAddListAdapter.submitList(trajectories)

                                binding.llDefaultPageData.visibility = View.GONE
                            } else {
                                // An empty response shows the empty-data page even when
                                // trajectories already holds items from another fetch.
                                binding.llDefaultPageData.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the right-hand button listener; the reload button passes 1 instead.
         */
        const val DEFAULT_ID = 0
    }
}
