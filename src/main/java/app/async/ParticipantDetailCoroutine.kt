/*
 * Requests one participant's detail with a GET carrying type, carId, deviceId and userId as
 * parameters, then passes the parsed ResponseIndexUserDetail to ParticipantDetailCollector for
 * display in the HomeActivity popup.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseIndexUserDetail
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class ParticipantDetailCoroutine(
    private val type: Int?,
    private val carId: Long?,
    private val deviceId: Long?,
    private val userId: Long?,
    private val activity: HomeActivity
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.get("/api/v2/task/getParticipantDetail")
        request.add("type", type)
        request.add("carId", carId)
        request.add("deviceId", deviceId)
        request.add("userId", userId)
        // On a network or parse error catch logs through ParticipantDetailErrorHandler and the
        // flow completes empty, so the popup is not opened.
        val response = CallFlow<ResponseIndexUserDetail>(request, SmartParser.wrap(typeOf<ResponseIndexUserDetail>().javaType)).catch { error -> ParticipantDetailErrorHandler().invoke(error) }
        response.collect(ParticipantDetailCollector(activity))
    }
}
