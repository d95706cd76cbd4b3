package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseLocationList
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Fetches locations for the task in activity.selectedIndex and hands each response to
 * TaskLocationCallback.
 */
class TaskLocationLoader(private val activity: HomeActivity) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(){
        val param = k_2.p("/api/v2/task/getTaskLocation")
        param.u(activity.selectedIndex,"taskId")
        // Failures upstream go to TaskLocationErrorHandler and end the flow without reaching the
        // callback.
        e_2<ResponseLocationList>(param, c_2.b(typeOf<ResponseLocationList>().javaType))
            .catch { TaskLocationErrorHandler(it).handle() }
            .collect(TaskLocationCallback(activity))
    }

}
