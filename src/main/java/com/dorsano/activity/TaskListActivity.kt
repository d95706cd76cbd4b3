/*
 * Shows the signed-in user's task list and reloads it from /api/v1/task/getMyTaskList whenever
 * filters change, the activity restarts or reload is tapped. The filter fields groupType,
 * timeIndex and taskTitle are plain @JvmField vars, and the radio buttons, search watcher,
 * filter-result callback and reload listener each receive this activity, so getMyTaskList reads
 * whatever values they last left there. A successful response replaces taskList and pushes it into
 * taskAdapter, then toggles the network-error and empty-data placeholders. Failed responses show
 * the server message in a shared toast.
 */
package com.dorsano.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TaskAdapter
import app.async.MultiListener
import app.async.SiftTimeContract
import app.async.TaskListCallbacks
import app.async.TaskListClickListener
import app.async.TaskStatusFilterListener
import app.async.TrimTextWatcher
import app.click.LauncherClickListener
import app.ui.BaseBindingActivity
import app.toast.ToastHolder
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.databinding.ActivityTaskListBinding
import com.dorsano.entity.MyTaskListBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

class TaskListActivity : BaseBindingActivity<ActivityTaskListBinding>(ActivityTaskListBinding::inflate) {
    companion object {
        const val INITIAL_INDEX = 0
    }
    var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Reassigned, not mutated, on every successful load, so a reference to it kept elsewhere can
     * go stale after the next response.
     */
    @JvmField var taskList: MutableList<MyTaskListBean.Data> = ArrayList()
    /**
     * The cast to MutableList<Any> is unchecked and wraps nothing at runtime, so the adapter
     * starts on this very list object.
     */
    val taskAdapter: TaskAdapter by lazy { TaskAdapter(taskList as MutableList<Any>) }

    // 筛选时间的索引，4代表全部
    @JvmField var timeIndex: Int = 4
    // 筛选任务的分组类型
    @JvmField var groupType = 4
    // 搜索框搜索内容
    @JvmField var taskTitle: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 筛选
        val startForResult =
            registerForActivityResult(

                SiftTimeContract(this),

                TaskListCallbacks(this) as androidx.activity.result.ActivityResultCallback<Int>)
        // The launcher is registered during onCreate because registerForActivityResult must be
        // called before the activity is started; its result goes to TaskListCallbacks.
        binding.tvSift.setOnClickListener(
            LauncherClickListener(
                2,
                startForResult,
                this
            )
        )
        // 添加
        binding.llCreate.setOnClickListener {
            // The list is not refreshed here; onRestart reloads it when the user comes back from
            // this screen.
            startActivity(Intent(this, PublishActivityActivity::class.java))
        }
        // 顶部RadioGroup的各个选项
        val rg = binding.rg
        // Every child of rg must be a RadioButton, or the cast throws ClassCastException while the
        // screen is being built.
        for (i in 0 until rg.childCount) {
            val child = rg.getChildAt(i) as RadioButton
            child.setOnClickListener(TaskStatusFilterListener(child, this@TaskListActivity))
        }
        // 任务列表
        binding.rv.layoutManager = LinearLayoutManager(this@TaskListActivity)
        binding.rv.adapter = taskAdapter
        // Hands the adapter the same list it was built with, before any data has arrived.
        taskAdapter.setNewInstance(taskList as MutableList<Any>)
        // 任务item各种按钮点击的事件监听器
        taskAdapter.setOnItemClickListener(TaskListCallbacks(this))
        // 给指定id添加点击事件
        taskAdapter.addChildClickViewIds(
            R.id.btn_stop,
            R.id.btn_pause,
            R.id.btn_continue,
            R.id.btn_publish,
            R.id.btn_start
        )
        // Only taps on the five view ids registered just above reach this listener.
        taskAdapter.setOnItemChildClickListener(MultiListener(8, this@TaskListActivity))
        // 搜索加载的内容
        binding.edt.addTextChangedListener(TrimTextWatcher(this))

        // 网络异常的刷新按钮
        binding.tvReload.setOnClickListener(TaskListClickListener(this, 2))

        // 获取我的任务列表
        getMyTaskList()
    }

    /**
     * Reloads whenever the activity comes back from being stopped, such as after
     * PublishActivityActivity, using the current filters and search text.
     */
    override fun onRestart() {
        super.onRestart()
        // 获取我的任务列表
        getMyTaskList()
    }
    // 我的任务接口集合
    @OptIn(ExperimentalStdlibApi::class)
    fun getMyTaskList() {
        // Each call starts its own request in lifecycleScope, so requests stop when the activity
        // is destroyed, and the last response to arrive decides what is shown.
        lifecycleScope.launch {
            // groupType and a fixed limit of 1000 are always sent, but the other two filters are
            // sent only when set; with timeIndex 4 and an empty taskTitle the query carries just
            // groupType and limit.
            val param = RxHttp.get("/api/v1/task/getMyTaskList")
                .add("groupType", groupType)
                .add("limit", 1000)
                .apply {
                    // 判断筛选的时间不是全部
                    if (timeIndex != 4) {
                        // 添加筛选时间的ID给参数
                        add("timeIndex", timeIndex)
                    }
                    // 搜索框输入的内容作为参数给接口
                    if (taskTitle.isNotEmpty()) {
                        add("taskTitle", taskTitle)
                    }
                }
            // Errors thrown by the flow are handed to RequestErrors.logAndShow with the network placeholder and never
            // reach collect.
            CallFlow(param, SmartParser.wrap<MyTaskListBean>(typeOf<MyTaskListBean>().javaType))
                .catch {
                    RequestErrors.logAndShow(it, binding.llDefaultPageNetwork)
                }
                .collect {
                    // Any code other than 200 leaves the list and both placeholders exactly as
                    // they were and only shows the message.
                    if (it.code == 200) {
                        binding.llDefaultPageNetwork.visibility = View.GONE
                        val dataList = it.data
                        // An empty result empties taskList and the adapter and shows the
                        // empty-data view.
                        if (dataList.isNotEmpty()) {
                            // 赋值
                            taskList = dataList as MutableList<MyTaskListBean.Data>
                            taskAdapter.setList(taskList)
                            binding.llDefaultPageData.visibility = View.GONE
                        } else {
                            taskList = ArrayList()
                            taskAdapter.setList(taskList)
                            binding.llDefaultPageData.visibility = View.VISIBLE
                        }
                    } else {
                        val message = it.message
                        // Throws NullPointerException if MyApplication.instance has not been set.
                        val context: Context = MyApplication.instance!!
                        if (context.applicationContext != null) {
                            // One Toast is kept in ToastHolder, created on first use and
                            // afterwards only given new text, so repeated errors reuse the same
                            // toast.
                            val toast = ToastHolder.toast
                            if (toast == null) {
                                ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                            } else {
                                toast.setText(message)
                            }
                            ToastHolder.toast!!.show()
                        }
                    }
                }
        }
    }
}
