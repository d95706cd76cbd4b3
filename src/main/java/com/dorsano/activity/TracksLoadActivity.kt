/*
 * Loads the user's trajectories into a list, starting from the id selection saved in
 * AppGlobals.mv. onCreate wires the adapter, the click listeners and the result launcher, then
 * calls loadSavedTrajectories. That method parses the stored ids and passes them to
 * reloadTrajectories, which empties the shared trajectories list and starts loadTrajectories, plus
 * TracksLoadFetch when isTemp is false and tempTk is set. Each successful response is appended to
 * trajectories and the whole list is resubmitted to the adapter.
 */
package com.dorsano.activity

import app.toast.ToastHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TrajectoryAdapter
import app.async.ResultUtils
import app.async.TracksLoadClickListener
import app.async.TracksLoadFetch
import app.async.TracksLoadListener
import app.async.TrajectoryPickContract
import app.ui.BaseBindingActivity
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.databinding.ActivityTracksLoadBinding
import com.dorsano.entity.ResponseTrajectoryList
import app.storage.AppGlobals
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import java.net.HttpURLConnection

class TracksLoadActivity : BaseBindingActivity<ActivityTracksLoadBinding>(ActivityTracksLoadBinding::inflate) {

    /**
     * Holds nullable ints so getSelectedIds can share it; that getter drops nulls and returns a
     * copy, so edits to its result never reach this list.
     */
    @JvmField var selectedIds: ArrayList<Int?> = ArrayList()
    @JvmField val trajectories = ArrayList<ResponseTrajectoryList.Data>()
    /**
     * The adapter is given this same trajectories list, so loadTrajectories only has to append to
     * it and resubmit.
     */
    private val tracksLoadAdapter by lazy { TrajectoryAdapter(trajectories = trajectories) }
    val adapter get() = tracksLoadAdapter
    /** The ids the add-list screen returned (TrajectoryPickContract). */
    var getSelectedIds: ArrayList<Int>
        get() = ArrayList(selectedIds.filterNotNull())
        set(value) { selectedIds = ArrayList(value) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleBar(this, "载入轨迹", "添加", 86)

        binding.include.tvRight.setOnClickListener(TracksLoadClickListener(this, DEFAULT_ID))

        //轨迹列表
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = tracksLoadAdapter
        tracksLoadAdapter.items = trajectories

        tracksLoadAdapter.setOnItemChildClickListener(TracksLoadListener(this))
        // Only taps on these five child views reach TracksLoadListener; other taps on a row go to
        // the item click listener.
        tracksLoadAdapter.addChildClickViewIds(
            R.id.cl_up,
            R.id.tv_go,
            R.id.tv_change,
            R.id.tv_navi,
            R.id.tv_delete
        )

        tracksLoadAdapter.setOnItemClickListener(ResultUtils())

        binding.tvReload.setOnClickListener(TracksLoadClickListener(this, 1))

        loadSavedTrajectories()

        // Registered inside onCreate because the Activity Result API refuses registration once the
        // activity is started; resultLauncher stays unset until this line runs.
        resultLauncher = registerForActivityResult(TrajectoryPickContract(this), TracksLoadListener(this) as ActivityResultCallback<ArrayList<Int>>)
    }

    lateinit var resultLauncher: ActivityResultLauncher<ArrayList<Int>>

    fun loadInitialTrajectories() = loadSavedTrajectories()

    //读取已保存的轨迹id并加载
    fun loadSavedTrajectories() {
        // The stored value is a comma-separated id list; a missing or empty value requests the
        // list with "-1" as the id list instead.
        when(AppGlobals.mv.decodeString("trajectoryId")) {
            null, "" -> {
                loadTrajectories("-1")
            }
            else -> {
                val str = AppGlobals.mv.decodeString("trajectoryId")
                // For "3,7" this appends 3 and 7 to selectedIds without clearing it first; each
                // piece must parse as an Int.
                val split = str!!.split(",").toTypedArray()
                for (i in split.indices) {
                    selectedIds.add(str.split(",")[i].toInt())
                }
                if (str.isNotEmpty()) {
                    reloadTrajectories(str)
                }
            }
        }
    }

    //加载选中轨迹和现有轨迹合并
    fun reloadTrajectories(trajectoryId: String) {
        // Cleared first because each fetch appends to this list rather than replacing it.
        trajectories.clear()
        val selectedFlag = AppGlobals.mv.decodeBool("isTemp")
        // Returns at once, since the request runs in its own coroutine; the optional
        // TracksLoadFetch below does not wait for it.
        loadTrajectories(trajectoryId)

        // The extra fetch runs only when isTemp is false and tempTk is non-empty; no tempTk (no
        // guest login on this phone) counts as empty.
        if (!selectedFlag) {
            if (AppGlobals.mv.decodeString("tempTk").orEmpty().isNotEmpty()) {
                lifecycleScope.launch {
                    TracksLoadFetch.invoke(trajectoryId, this@TracksLoadActivity)
                }
            }

        }
    }

    fun loadTrajectories(trajectoryIds: String) {
        lifecycleScope.launch {
            RxHttp.get("/api/v1/trajectory/getMyTrajectoryList").run {
                add("limit", 1000)
                add("trajectoryIdList", trajectoryIds)
                // Exceptions from the call are shown on the network error page, and nothing is
                // collected.
                CallFlow<ResponseTrajectoryList>(this, SmartParser.wrap(ResponseTrajectoryList::class.java)).catch {
                    RequestErrors.logAndShow(it, binding.llDefaultPageNetwork)
                }.collect {
                    when (it.code) {
                        HttpURLConnection.HTTP_OK -> {
                            binding.llDefaultPageNetwork.visibility = View.GONE
                            trajectories.addAll(it.data)
                            tracksLoadAdapter.submitList(trajectories)
                            // If this response is empty but the list already holds items, neither
                            // branch matches and the empty-data page keeps its current visibility.
                            when {
                                //不必展示dataNull
                                it.data.isNotEmpty() -> binding.llDefaultPageData.visibility = View.GONE
                                //可以展示dataNull
                                trajectories.size <= 0 -> binding.llDefaultPageData.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            val str =it.message
                            val context: Context = MyApplication.instance!!
                            if (context.applicationContext != null) {
                                // A single Toast kept in ToastHolder is re-texted, so repeated
                                // errors replace the message rather than queueing new toasts.
                                val toast = ToastHolder.toast
                                if (toast == null) {
                                    ToastHolder.toast = Toast.makeText(MyApplication.instance, str, Toast.LENGTH_SHORT)
                                } else {
                                    toast.setText(str)
                                }
                                ToastHolder.toast!!.show()
                            }
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Passed to the title-bar button listener; the reload button passes 1 instead.
         */
        const val DEFAULT_ID = 0
    }
}
