package app.async

import callflow.RequestFlow
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.BaseResponseInt
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import parse.ResponseParsers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Tells the server that recording has started at the map's current location.
 */
class StartRecordPoster(
    private val beginLocation: String,
    private val activity: HomeActivity
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post() {

        val params = HttpRequest.postForm("/api/v1/trajectory/startRecordTrajectory")
        params.add(beginLocation, "beginLocation")
        params.add(activity.userId, "deviceId")
        // Throws before anything is sent if aMap is null.
        params.add(activity.aMap!!.myLocation.latitude, "latitude")
        params.add(activity.aMap!!.myLocation.longitude, "longitude")
        // reportTime is epoch milliseconds from the device clock.
        params.add(System.currentTimeMillis(), "reportTime")
        RequestFlow(
            params,
            ResponseParsers.wrap(typeOf<BaseResponseInt>().javaType)
        )
            .catch { cause -> StartRecordErrorHandler().handle(cause) }
            .collect(StartRecordCollector(activity))
    }

}
