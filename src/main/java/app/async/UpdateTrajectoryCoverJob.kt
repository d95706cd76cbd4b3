/*
 * Sends a trajectory info update as a JSON POST that holds the cover address and the activity's
 * trajectoryId. Launching the class as a coroutine block runs run. Upstream failures are logged by
 * UpdateTrajectoryErrorHandler, and the BaseResponse reply goes to UpdateTrajectoryCallback.
 */
package app.async

import com.amap.api.col._3nsl.ServerAddresses
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UpdateTrajectoryCoverJob(private val cover: String, private val activity: TracksMapActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){

        val param = RxHttp.postJson("/api/v1/trajectory/updateTrajectoryInfo")
        // cover is prefixed with ServerAddresses.api here, so callers pass only the part that follows it.
        param.add("cover", ServerAddresses.api + cover)
        // trajectoryId is read from the activity when the request is built, not when the job is
        // created.
        param.add("trajectoryId", activity.trajectoryId)
        CallFlow<BaseResponse>(param, SmartParser.wrap(typeOf<BaseResponse>().javaType))
            .catch { UpdateTrajectoryErrorHandler(it).handle() }
            .collect(UpdateTrajectoryCallback(activity))

    }

}
