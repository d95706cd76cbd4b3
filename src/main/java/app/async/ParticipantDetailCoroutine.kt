package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseIndexUserDetail
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches one participant's detail by type, carId, deviceId and userId, and fills the HomeActivity
 * popup with the result.
 */
public class ParticipantDetailCoroutine(
    private val type: Int?,
    private val carId: Long?,
    private val deviceId: Long?,
    private val userId: Long?,
    private val activity: HomeActivity
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = l5.k_2.p("/api/v2/task/getParticipantDetail")
        request.u(type, "type")
        request.u(carId, "carId")
        request.u(deviceId, "deviceId")
        request.u(userId, "userId")
        // catch sits upstream of collect, so a failed request goes to the error handler and ends
        // the flow without calling the collector.
        val response = h5.e_2<ResponseIndexUserDetail>(request, m5.c_2.b(typeOf<ResponseIndexUserDetail>().javaType)).catch { error -> ParticipantDetailErrorHandler().invoke(error) }
        response.collect(ParticipantDetailCollector(activity))
    }
}
