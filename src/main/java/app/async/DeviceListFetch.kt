/*
 * Fetches the device list for DeviceListActivity and updates its list or empty-state views from
 * the reply. execute builds a GET query from the activity's intent and taskId. It runs the query
 * as a CallFlow parsed into DevicePageList and handles the reply in collect. A 200 code fills the
 * adapter or shows the no-data page; other codes show the server message in the shared ToastHolder
 * toast.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.view.View
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.DeviceListActivity
import com.dorsano.entity.DevicePageList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 拉取设备列表的异步抓取逻辑。
 * 根据 Activity 配置的过滤条件向服务端请求设备列表，
 * 并根据请求结果刷新页面上的适配器或显示空状态 UI。
 */
class DeviceListFetch(private val activity: DeviceListActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        // 异步执行, 更新设备列表
        val request = RxHttp.get("/api/v1/device/getDevicePageList")
        // One page of up to 9999 entries is requested, and no further pages are fetched here.
        request.add("limit", 9999)
        request.add("isIncludePhone", true)

        var isPhoneInclude = true
        // 带参数进入时按任务过滤, 且不包含本机
        if (activity.intent.extras != null) {
            // Any intent extras switch to task mode: with extras the query carries
            // filterTaskId=taskId and isIncludeMyPhone=false, and without them it has no task
            // filter and isIncludeMyPhone=true.
            request.add("filterTaskId", activity.taskId)
            isPhoneInclude = false
        }

        request.add("isIncludeMyPhone", isPhoneInclude)

        // SmartParser.wrap needs a java.lang.reflect.Type; typeOf(...).javaType is experimental
        // stdlib API, which is why execute is marked with OptIn.
        val resultType: Type = typeOf<DevicePageList>().javaType
        CallFlow<DevicePageList>(request, SmartParser.wrap(resultType)).catch { e ->
            RequestErrors.logAndShow(
                e, activity.binding.llDefaultPageNetwork
            )
        }.collect { devicePageList ->
            if (devicePageList.code == 200) {
                // 请求成功!
                activity.binding.llDefaultPageNetwork.visibility = View.GONE
                // 判断是否为空列表
                if (devicePageList.data.isNotEmpty()) {
                    activity.devices = devicePageList.data as MutableList<DevicePageList.Data>
                    activity.getDeviceAdapter().setList(activity.devices)
                    activity.binding.llDefaultPageData.visibility = View.GONE
                } else {
                    // An empty list leaves activity.devices and the adapter holding their previous
                    // contents; only the no-data page is shown.
                    activity.binding.llDefaultPageData.visibility = View.VISIBLE
                }
            } else {
                val message = devicePageList.message
                val context: Context? = MyApplication.instance
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    // The toast is created once and kept in ToastHolder, and later messages reuse
                    // it through setText.
                    if (toast == null) {
                        ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, message, 0)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
