/*
 * Submits the edited task to the update endpoint and closes UpdateTaskActivity once the server
 * accepts it. execute fills a PUT form from two sources. Title and description come from the edit
 * fields at call time, and everything else comes from activity.taskDetail, with the dates chosen
 * by isDirty. A 200 reply shows a fixed success toast and finishes the activity. Other codes show
 * the server message, and flow errors are only logged, so in both cases the screen stays open for
 * another try.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder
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
class TaskUpdateRequest(private val activity: UpdateTaskActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        val request = RxHttp.putForm("/api/v1/task/updateTaskInfo")
        // When isDirty is set, the dates come from the millisecond fields and are formatted as
        // yyyy-MM-dd in the default time zone; DateFormat.format accepts the Number directly.
        if (activity.isDirty) {
            request.add(
                "beginDate", SimpleDateFormat("yyyy-MM-dd")
                    .format(activity.startTimeMillis)
            )
            request.add(
                "endDate", SimpleDateFormat("yyyy-MM-dd")
                    .format(activity.endTimeMillis)
            )
        } else {
            // Otherwise the stored taskDetail date strings are sent as they are, without
            // reformatting.
            request.add(
                "beginDate", activity.taskDetail.beginDate
            )
            request.add(
                "endDate", activity.taskDetail.endDate
            )
        }
        request.add(
            "beginLocation",
            activity.taskDetail.beginLocation
        )
        request.add("endLocation", activity.taskDetail.endLocation)
        request.add("pathwayPointList", activity.taskDetail.pathwayPointList)
        request.add("taskCover", activity.taskDetail.taskCover)
        // Title and description are read from the edit fields at submit time, so their current
        // text is what gets sent.
        request.add("taskDescription", activity.binding.edtDescription.text.toString())
        request.add("taskId", activity.taskDetail.taskId)
        request.add("taskPhotoList", activity.taskDetail.taskPhotoList)
        request.add("taskTitle", activity.binding.edtTitle.text.toString())
        request.add("userIdList", activity.participantIds)

        val resultType: Type = typeOf<BaseResponse>().javaType
        CallFlow<BaseResponse>(request, SmartParser.wrap(resultType)).catch { e ->
            RequestErrors.log(e)
        }.collect { baseResponse ->
            if (baseResponse.code == 200) {
                // 请求成功!
                val context: Context? = MyApplication.instance
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, "发布成功", 0)
                    } else {
                        toast.setText("发布成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // finish runs only on a 200 reply, after the toast has been shown. The toast is
                // built on the application instance, not on the activity.
                activity.finish()
            } else {
                // Failure codes keep the activity open and show the server's message instead.
                val message = baseResponse.message
                val context: Context? = MyApplication.instance
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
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
