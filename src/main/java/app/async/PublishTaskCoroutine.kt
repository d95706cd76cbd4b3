/*
 * Collects the publish screen's fields into one form POST to addTaskInfo. On code 200 it toasts
 * and finishes; any other code toasts the server message, and request errors are only logged.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.PublishTaskActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import toast.ToastUtils
import java.text.SimpleDateFormat
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Publishes the task filled in on the publish screen (the same fields the edit screen sends to
 * updateTaskInfo, without a taskId) and closes the screen once the server agrees.
 */
class PublishTaskCoroutine(
    private val activity: PublishTaskActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postForm("/api/v1/task/addTaskInfo")
        // Both dates go out as yyyy-MM-dd in the device's default locale. SimpleDateFormat.format
        // accepts a Date or a Number, so startTime and endTime must be one of those or it throws
        // IllegalArgumentException.
        request.add("beginDate", SimpleDateFormat("yyyy-MM-dd").format(activity.startTime))
        request.add("endDate", SimpleDateFormat("yyyy-MM-dd").format(activity.endTime))
        request.add("beginLocation", activity.taskData.beginLocation)
        request.add("endLocation", activity.taskData.endLocation)
        request.add("pathwayPointList", activity.taskData.pathwayPointList)
        request.add("taskCover", activity.taskData.taskCover)
        // Title and description come straight from the edit texts at send time. Locations, cover,
        // photos and waypoints come from taskData, and the invited users from userIdList.
        request.add("taskDescription", activity.binding.edtDescription.text.toString())
        request.add("taskPhotoList", activity.taskData.taskPhotoList)
        request.add("taskTitle", activity.binding.edtTitle.text.toString())
        request.add("userIdList", activity.userIdList)
        CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { RequestErrors.log(it) }.collect {
            if (it.code == 200) {
                ToastUtils.setText("发布成功")
                activity.finish()
            } else {
                ToastUtils.setText(it.message)
            }
        }
    }
}
