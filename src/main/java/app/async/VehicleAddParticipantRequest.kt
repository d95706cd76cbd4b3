/*
 * Sends the task id and selected vehicles as a JSON body, and vehicleAddResultHandler then closes
 * the screen or toasts the server's message.
 */
package app.async

import com.dorsano.activity.VehicleListActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

suspend fun vehicleAddParticipantRequest(
    activity:VehicleListActivity
) {
    RxHttp.postJson("/api/v2/task/addParticipant")
        .apply {
            add("taskId", activity.taskId)
            add("carIdList", activity.selectedItems)
            add("type", 2)
        }.toFlow<BaseResponse>()
        .catch {
            // A failure is only logged and ends the flow, so the result handler never runs.
            vehicleAddErrorHandler(it)
        }.collect {
            vehicleAddResultHandler(activity, it)
        }
}
