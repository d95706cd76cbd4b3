package app.async

import android.content.Context
import android.view.View
import com.amap.api.col._3nsl.j6
import com.dorsano.MyApplication
import com.dorsano.activity.DeviceListActivity
import com.dorsano.entity.DevicePageList
import kotlinx.coroutines.flow.catch
import util.ToastHolder
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 拉取设备列表的异步抓取逻辑。
 * 根据 Activity 配置的过滤条件向服务端请求设备列表，
 * 并根据请求结果刷新页面上的适配器或显示空状态 UI。
 */
class DeviceListFetch(private val activity: DeviceListActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        // 异步执行, 更新设备列表
        val request = l5.k_2.p("/api/v1/device/getDevicePageList")
        request.u(9999, "limit")
        // isIncludePhone is always true; only isIncludeMyPhone below changes with the extras.
        request.u(true, "isIncludePhone")

        // Any intent extras, not only a task id, switch to task filtering and exclude this phone.
        var isPhoneInclude = true
        // 带参数进入时按任务过滤, 且不包含本机
        if (activity.intent.extras != null) {
            request.u(activity.taskId, "filterTaskId")
            isPhoneInclude = false
        }

        request.u(isPhoneInclude, "isIncludeMyPhone")

        val resultType: Type = typeOf<DevicePageList>().javaType
        h5.e_2<DevicePageList>(request, m5.c_2.b(resultType)).catch { e ->
            j6.j(
                e, activity.v.llDefaultPageNetwork
            )
        }.collect { devicePageList ->
            if (devicePageList.code == 200) {
                // 请求成功!
                activity.v.llDefaultPageNetwork.visibility = View.GONE
                // 判断是否为空列表
                if (devicePageList.data.isNotEmpty()) {
                    activity.devices = devicePageList.data as MutableList<DevicePageList.Data>
                    activity.deviceAdapter.h(activity.devices)
                    activity.v.llDefaultPageData.visibility = View.GONE
                } else {
                    // An empty list leaves devices and the adapter holding their previous
                    // contents.
                    activity.v.llDefaultPageData.visibility = View.VISIBLE
                }
            } else {
                val message = devicePageList.message
                val context: Context? = MyApplication.context
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, message, 0)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
