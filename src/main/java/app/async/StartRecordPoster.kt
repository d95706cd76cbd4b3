/*
 * Sends a form POST that starts a trajectory recording. It carries the begin location, the
 * activity's userId as deviceId, the map's current position and the send time in milliseconds. The
 * reply is parsed into BaseResponseInt and given to StartRecordCollector, and request failures go
 * to StartRecordErrorHandler.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.BaseResponseInt
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class StartRecordPoster(
    private val beginLocation: String,
    private val activity: HomeActivity
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post() {

        val params = RxHttp.postForm("/api/v1/trajectory/startRecordTrajectory")
        params.add("beginLocation", beginLocation)
        params.add("deviceId", activity.userId)
        // A null aMap throws NullPointerException here, before any request is sent.
        params.add("latitude", activity.aMap!!.myLocation.latitude)
        params.add("longitude", activity.aMap!!.myLocation.longitude)
        params.add("reportTime", System.currentTimeMillis())
        // catch only sees errors from the request and parsing upstream, so an exception thrown
        // inside StartRecordCollector still reaches the caller.
        CallFlow<BaseResponseInt>(
            params,
            SmartParser.wrap(typeOf<BaseResponseInt>().javaType)
        )
            .catch { cause -> StartRecordErrorHandler().handle(cause) }
            .collect(StartRecordCollector(activity))
    }

}
