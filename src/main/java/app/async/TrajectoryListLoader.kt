/*
 * Requests up to 1000 trajectories, sending the given title as a parameter, and passes the reply
 * to TrajectoryListCollector. Failures go to TrajectoryListErrorHandler, which does nothing.
 */
package app.async

import com.dorsano.activity.TracksListActivity
import com.dorsano.entity.ResponseTrajectoryList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.storage.AppGlobals
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun TrajectoryListLoader(title: String, activity: TracksListActivity) {
    CallFlow<ResponseTrajectoryList>(
        RxHttp.get("/api/v1/trajectory/getMyTrajectoryList").apply {
            // Adds a tk header, for this request only, holding whatever is stored under tempTk.
            setHeader("tk", AppGlobals.mv.decodeString("tempTk"))
            add("title", title)
            add("limit", 1000)
        },
        SmartParser.wrap(typeOf<ResponseTrajectoryList>().javaType)
    )
        .catch { TrajectoryListErrorHandler(it) }
        .collect { TrajectoryListCollector(it, activity) }
}
