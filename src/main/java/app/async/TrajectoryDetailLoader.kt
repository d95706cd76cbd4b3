/*
 * Fetches one trajectory's detail with a GET request keyed by the activity's trajectoryId. The
 * parsed ResponseTrajectoryDetail goes to TrajectoryDetailCollector, and request failures go to
 * TrajectoryDetailErrorHandler. As a suspend function of CoroutineScope, an instance serves as a
 * coroutine body, and invoke runs load.
 */
package app.async

import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.ResponseTrajectoryDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrajectoryDetailLoader(
    private val activity: TracksMapActivity
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers hand it to launch as the coroutine body. */
    constructor(activity: TracksMapActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = load()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {

        val params = RxHttp.get("/api/v1/trajectory/getTrajectoryDetail")
        params.add("trajectoryId", activity.trajectoryId)

        // typeOf gives the full Kotlin type, and its javaType lets SmartParser build the response
        // object of that exact class.
        CallFlow<ResponseTrajectoryDetail>(
            params,
            SmartParser.wrap(typeOf<ResponseTrajectoryDetail>().javaType)
        )
            .catch { cause -> TrajectoryDetailErrorHandler().handle(cause) }
            .collect(TrajectoryDetailCollector(activity))
    }

}
