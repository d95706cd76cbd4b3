/*
 * Sends the task id and selected devices as a JSON body, and deviceAddResultHandler then closes
 * the screen or toasts the server's message.
 */
package app.async

import com.dorsano.activity.DeviceListActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

suspend fun deviceAddParticipantRequest(
    activity:DeviceListActivity
){
    RxHttp.postJson("/api/v2/task/addParticipant")
        .apply {
            add("taskId", activity.taskId)
            add("deviceIdList", activity.selectedDevices)
            add("type", 3)
        }.toFlow<BaseResponse>()
        .catch {
            // A failed request ends the flow here, so the result handler never runs; catch does
            // not cover exceptions thrown inside collect.
            deviceAddErrorHandler(it)
        }.collect {
            deviceAddResultHandler(activity, it)
        }
}
