package app.async

import callflow.RequestFlow
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.ResponseTrajectoryDetail
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import parse.ResponseParsers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads one trajectory by the activity's trajectoryId and draws it on the activity's map.
 */
class TrajectoryDetailLoader(
    private val activity: TracksMapActivity
) {

    /**
     * The opt-in is needed because javaType is experimental; it gives the parser the Java type of
     * the response.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {

        val params = HttpRequest.get("/api/v1/trajectory/getTrajectoryDetail")
        params.add(activity.trajectoryId, "trajectoryId")

        // catch only handles failures from the request and parsing, not exceptions thrown inside
        // the collector.
        RequestFlow(
            params,
            ResponseParsers.wrap(typeOf<ResponseTrajectoryDetail>().javaType)
        )
            .catch { cause -> TrajectoryDetailErrorHandler().handle(cause) }
            .collect(TrajectoryDetailCollector(activity))
    }

}
