package app.async

import android.content.Context
import com.amap.api.col._3nsl.j6
import com.dorsano.MyApplication
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import util.ToastHolder
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 提交任务更新请求的异步任务.
 *
 * 收集活动当前的任务详情数据和视图数据，
 * 调用任务更新接口提交到服务端，成功后关闭活动。
 */
class TaskUpdateRequest(private val activity: UpdateTaskActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        val request = l5.k_2.t("/api/v1/task/updateTaskInfo")
        // With isDirty set, dates come from the picked millis, formatted in the device's default
        // time zone.
        if (activity.isDirty) {
            request.u(
                SimpleDateFormat("yyyy-MM-dd")
                    .format(activity.startTimeMillis), "beginDate"
            )
            request.u(
                SimpleDateFormat("yyyy-MM-dd")
                    .format(activity.endTimeMillis), "endDate"
            )
        } else {
            // Otherwise the stored detail strings are sent unchanged, with no reformatting.
            request.u(
                activity.taskDetail.beginDate, "beginDate"
            )
            request.u(
                activity.taskDetail.endDate, "endDate"
            )
        }
        request.u(
            activity.taskDetail.beginLocation,
            "beginLocation"
        )
        request.u(activity.taskDetail.endLocation, "endLocation")
        request.u(activity.taskDetail.pathwayPointList, "pathwayPointList")
        request.u(activity.taskDetail.taskCover, "taskCover")
        // Title and description are read from the edit fields; every other field comes from
        // taskDetail.
        request.u(activity.v.edtDescription.text.toString(), "taskDescription")
        request.u(activity.taskDetail.taskId, "taskId")
        request.u(activity.taskDetail.taskPhotoList, "taskPhotoList")
        request.u(activity.v.edtTitle.text.toString(), "taskTitle")
        // Participant ids are sent under the key userIdList.
        request.u(activity.participantIds, "userIdList")

        val resultType: Type = typeOf<BaseResponse>().javaType
        h5.e_2<BaseResponse>(request, m5.c_2.b(resultType)).catch { e ->
            j6.i(e)
        }.collect { baseResponse ->
            if (baseResponse.code == 200) {
                // 请求成功!
                val context: Context? = MyApplication.context
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, "发布成功", 0)
                    } else {
                        toast.setText("发布成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // Only a 200 code closes the page; on failure it stays open with the edits kept.
                activity.finish()
            } else {
                val message = baseResponse.message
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
