/*
 * Requests the user's trajectory list filtered by title, then sends failures to
 * trackListErrorHandler and each response to trackListCollector. TrackListFetch wraps this call as
 * a suspend (CoroutineScope) -> Unit so the activity can launch it.
 */
package app.async

import com.dorsano.activity.SelectTracksActivity
import com.dorsano.entity.ResponseTrajectoryList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

suspend fun trackListFetch(
    title: String,
    activity:SelectTracksActivity
){
    RxHttp.get(
        "/api/v1/trajectory/getMyTrajectoryList"
    )
        .apply {
            add("title", title)
            // Asks for up to 1000 tracks in this single request.
            add("limit", 1000)
        }.toFlow<ResponseTrajectoryList>()
        .catch {
            trackListErrorHandler(activity, it)
        }.collect {
            trackListCollector(activity, it)
        }
}

/** The launch block SelectTracksActivity hands to lifecycleScope: runs [trackListFetch]. */
class TrackListFetch(
    private val title: String,
    private val activity: SelectTracksActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackListFetch(title, activity)
}
