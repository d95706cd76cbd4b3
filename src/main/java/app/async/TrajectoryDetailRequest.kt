/*
 * Draws one trajectory on the home map. The object holds a list of trajectory ids and an index.
 * send requests the detail for the id at that index, and ResultHandler turns the returned point
 * list into LatLng values for a polyline on activity.aMap. The same index also selects the texture
 * from activity.customTextureIds, so that array needs an entry for every index used. A failed
 * request is logged and nothing is drawn.
 */
package app.async

import android.graphics.Color
import com.amap.api.col._3nsl.RequestErrors
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseTrajectoryDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrajectoryDetailRequest  (private val trajectoryIds: List<String>, private val index: Int, private val activity: HomeActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send() {
        val keyValues = RxHttp.get("/api/v1/trajectory/getTrajectoryDetail")
        // index must be within trajectoryIds; otherwise the list access throws before any request
        // is built.
        keyValues.add("trajectoryId", trajectoryIds[index])

        val generateRequest = SmartParser.wrap<ResponseTrajectoryDetail>(typeOf<ResponseTrajectoryDetail>().javaType)

        val flow: Flow<ResponseTrajectoryDetail> = CallFlow<ResponseTrajectoryDetail>(keyValues, generateRequest).catch { e ->
            RequestErrors.log(e)
        }
        flow.collect(ResultHandler(activity, index))
    }

    class ResultHandler(private val activity: HomeActivity, private val index: Int)  : FlowCollector<ResponseTrajectoryDetail> {
        override suspend fun emit(value: ResponseTrajectoryDetail) {
            if (value.code==200) {
                val points = ArrayList<LatLng>()
                for (k in 0 until value.data.pointList.size) {
                    points.add(
                        LatLng(
                            value.data.pointList[k].latitude.toDouble(),
                            value.data.pointList[k].longitude.toDouble()
                        )
                    )
                }
                // draw the track with the texture picked for this trajectory
                activity.aMap?.addPolyline(
                    PolylineOptions()
                        .addAll(points)
                        .width(20f)
                        .color(Color.argb(255, 1, 1, 1))
                        .setCustomTexture(
                            BitmapDescriptorFactory.fromResource(
                                activity.customTextureIds[index]
                            )
                        )
                )!!
            }
        }
    }
}
