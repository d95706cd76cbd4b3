/*
 * Shows the user's trajectories by combining server results with, under some conditions, a local
 * loader. The server results are appended to trackList, which is a single list instance shared
 * with trackAdapter for the whole life of the activity. When the stored "isTemp" flag is false and
 * a non-empty "tempTk" is stored, TrajectoryListLoader is also started with the same keyword and
 * this activity. The two sources run in separate coroutines, so they may finish in either order.
 * Because nothing in getMyTrajectoryList clears the list, onRestart clears it before loading
 * again.
 */
package com.dorsano.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TrackAdapter
import app.async.ViewClickListener2
import app.async.TracksSearchWatcher
import app.async.TrajectoryListLoader
import app.async.ViewClickListener
import w.ListenerDispatcher
import app.storage.AppGlobals
import app.ui.BaseBindingActivity
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.databinding.ActivityTracksListBinding
import com.dorsano.entity.ResponseTrajectoryList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

class TracksListActivity : BaseBindingActivity<ActivityTracksListBinding>(ActivityTracksListBinding::inflate) {
    companion object {
        /** Read by the Java listeners before they touch the activity. */
        const val INITIAL_INDEX = 0
    }

    /**
     * Never replaced, only cleared or appended to, so the adapter and the listeners given this
     * activity all see the same list.
     */
    @JvmField
    val trackList: MutableList<Any> = ArrayList()
    val trackAdapter: TrackAdapter by lazy {
        TrackAdapter(
            trackList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 返回主页面
        binding.ivBack.setOnClickListener(ViewClickListener2(16, this))
        // 取消按钮
        binding.tvRight.visibility = View.GONE

        // 绑定Adapter
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = trackAdapter
        trackAdapter.setNewInstance(trackList)
        // Item taps go to ListenerDispatcher along with this activity.
        trackAdapter.setOnItemClickListener(ListenerDispatcher(12, this))


        // 搜索
        binding.edt.addTextChangedListener(TracksSearchWatcher(this))


        // 网络请求异常下出现的刷新按钮
        binding.tvReload.setOnClickListener(ViewClickListener(this, 11))

        // An empty keyword is still sent, as an empty "title" parameter.
        loadTracks("")
    }

    override fun onRestart() {
        super.onRestart()
        // Must come before loadTracks, because getMyTrajectoryList only appends and would
        // otherwise duplicate every item.
        trackList.clear()
        loadTracks("")
    }

    fun loadTracks(keyword: String) {
        val mmkv = AppGlobals.mv
        val isTemp: Boolean = mmkv.decodeBool("isTemp")

        // 查询服务器
        getMyTrajectoryList(keyword)
        // 设置本地草稿轨迹数据
        if (!isTemp) {
            // 获取本地草稿信息
            val tempMmkv = AppGlobals.mv
            // No tempTk (no guest login on this phone) counts as empty.
            val tempTk = tempMmkv.decodeString("tempTk").orEmpty()
            if (tempTk.isNotEmpty()) {
                lifecycleScope.launch {
                    // Started only when isTemp is false and tempTk is non-empty, and it receives
                    // the same keyword as the server query.
                    TrajectoryListLoader(keyword, this@TracksListActivity)
                }
            }
        }
    }

    // 我的轨迹列表查询接口
    @OptIn(ExperimentalStdlibApi::class)
    fun getMyTrajectoryList(title: String) {
        lifecycleScope.launch {
            val param = RxHttp.get("/api/v1/trajectory/getMyTrajectoryList")
                .add("title", title)
                .add("limit", 1000)
            // Any failure is passed to RequestErrors.logAndShow with the network placeholder and
            // is not collected below.
            CallFlow(param, SmartParser.wrap<ResponseTrajectoryList>(typeOf<ResponseTrajectoryList>().javaType))
                .catch {
                    RequestErrors.logAndShow(it, binding.llDefaultPageNetwork)
                }
                .collect {
                    // A non-200 code changes nothing on screen.
                    if (it.code == 200) {
                        binding.llDefaultPageNetwork.visibility = View.GONE
                        // The server items are appended after whatever trackList already holds,
                        // and the adapter is then given that same list again.
                        if (it.data.isNotEmpty()) {
                            // 赋值
                            trackList.addAll(it.data)
                            trackAdapter.setList(trackList)
                            binding.llDefaultPageData.visibility = View.GONE
                        } else if (trackList.size <= 0) {
                            // Shown only when trackList is still empty; if it already holds 3
                            // items and the server returns none, the empty-data view stays hidden.
                            binding.llDefaultPageData.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

}
