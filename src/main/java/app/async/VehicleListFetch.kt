/*
 * Loads up to 9999 cars in one GET, then passes failures to vehicleListErrorHandler and responses
 * to vehicleListCollector. VehicleListFetch wraps this call so the activity can launch it.
 */
package app.async

import com.dorsano.activity.VehicleListActivity
import com.dorsano.entity.CarPageList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import kotlin.coroutines.Continuation

suspend fun vehicleListFetch(
    activity:VehicleListActivity
){
    RxHttp.get("/api/v1/car/getCarPageList")
        .apply {
            add("limit", 9999)
            // The filter is sent whenever the launching intent carries any extras, using
            // activity.taskId as it stands; without extras the list is unfiltered.
            if (activity.intent.extras != null) {
                add("filterTaskId", activity.taskId)
            }
        }.toFlow<CarPageList>()
        .catch {
            vehicleListErrorHandler(activity, it)
        }.collect {
            vehicleListCollector(activity, it)
        }
}

// The launchable form the activity starts (Java: new VehicleListFetch(activity, null)).
class VehicleListFetch(private val activity: VehicleListActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vehicleListFetch(activity)
}
