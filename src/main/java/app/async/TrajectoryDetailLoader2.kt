/*
 * Fetches one trajectory's detail from the server by its id and frames its points on the home map.
 * The class is itself a suspending function of CoroutineScope, so it can be passed straight to
 * launch, and invoke only runs load. load builds a GET request and collects it as a flow parsed
 * into ResponseTrajectoryDetail. Failures are logged in catch. On code 200, every point becomes a
 * LatLng before the activity zooms to their bounds.
 */
package app.async

import com.amap.api.maps.model.LatLng
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseTrajectoryDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrajectoryDetailLoader2(
    private val trajectoryId: Int,
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers hand it to launch as the coroutine body. */
    constructor(trajectoryId: Int, activity: HomeActivity, completion: Continuation<*>?) : this(trajectoryId, activity)

    override suspend fun invoke(scope: CoroutineScope) = load()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load() {
        val request = RxHttp.get("/api/v1/trajectory/getTrajectoryDetail").apply {
            add("trajectoryId", trajectoryId)
        }
        CallFlow<ResponseTrajectoryDetail>(request, SmartParser.wrap(typeOf<ResponseTrajectoryDetail>().javaType))
            .catch {
                com.amap.api.col._3nsl.RequestErrors.log(it)
            }
            .collect { data: ResponseTrajectoryDetail ->
                if (data.code == 200) {
                    val trajectoryList = ArrayList<LatLng>()
                    for (i in data.data.pointList.indices)
                        trajectoryList.add(LatLng(data.data.pointList[i].latitude.toDouble(), data.data.pointList[i].longitude.toDouble()))
                    activity.zoomToBounds(trajectoryList)
                }
            }
    }
}
