/*
 * Fetches the trajectories named in trajectoryIds, sending a token read from AppGlobals.mv under
 * "tempTk" as the tk header. Responses go to tracksLoadCollector; failures are swallowed by
 * tracksLoadErrorHandler, which leaves the screen unchanged.
 */
package app.async

import app.storage.AppGlobals
import com.dorsano.activity.TracksLoadActivity
import com.dorsano.entity.ResponseTrajectoryList
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/** TracksLoadActivity's name for the fetch below. */
object TracksLoadFetch {
    suspend fun invoke(trajectoryIds: String, activity: TracksLoadActivity) = tracksLoadFetch(trajectoryIds, activity)
}

suspend fun tracksLoadFetch(
    trajectoryIds: String,
    activity:TracksLoadActivity
) {
    val tk = AppGlobals.mv.decodeString("tempTk")
    RxHttp.get(
        "/api/v1/trajectory/getMyTrajectoryList"
    )
        .apply {
            addHeader(
                "tk",
                tk
            )
            add("limit", 1000)
            // The ids go over as one string parameter, exactly as the caller passed them.
            add("trajectoryIdList", trajectoryIds)
        }.toFlow<ResponseTrajectoryList>()
        .catch {
            tracksLoadErrorHandler(it)
        }.collect {
            tracksLoadCollector(activity, it)
        }
}
