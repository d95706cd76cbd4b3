package app.async

import app.data.DataHolder
import com.dorsano.activity.NaviActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun NaviActivity.initData() {
    // Throws if no map data has been posted yet; there is no fallback.
    val data = DataHolder.mapLiveData.value!!
    initMarkerData(data)
}

/**
 * The launchable form NaviActivity.onCreate starts: it places the markers from the positions the
 * home screen posted. Opened from a task's point (no live positions posted yet) there are none to
 * place; the observer places them once they arrive.
 */
class NaviInitDataCoroutine(private val activity: NaviActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (DataHolder.mapLiveData.value != null) activity.initData()
    }
}
