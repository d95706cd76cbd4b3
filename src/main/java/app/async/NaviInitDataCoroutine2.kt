package app.async

import com.dorsano.activity.NaviActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves the navigation screen's participant markers to the positions in [map]. */
class NaviInitDataCoroutine2(
    private val activity: NaviActivity,
    private val map: Map<*, *>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.initMarkerData(map)
    }
}
