package app.async

import com.amap.api.col._3nsl.b7
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.BaseResponse
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Saves a new cover for the trajectory that the activity currently holds.
 */
class UpdateTrajectoryCoverJob(private val cover: String, private val activity: TracksMapActivity) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){

        val param = k_2.s("/api/v1/trajectory/updateTrajectoryInfo")
        // cover is prefixed with b7.f here, so callers pass only the part that follows it.
        param.u(b7.f + cover, "cover")
        param.u(activity.trajectoryId, "trajectoryId")
        e_2<BaseResponse>(param, c_2.b(typeOf<BaseResponse>().javaType))
            .catch { UpdateTrajectoryErrorHandler(it).handle() }
            .collect(UpdateTrajectoryCallback(activity))

    }

}
