package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.MyTaskListBean
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Errors are routed to the handler, so onDone only runs when the collector sees code 200.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ExecutingTaskLoader(activity: HomeActivity, onDone: () -> Unit) {
    e_2<MyTaskListBean>(
        k_2.p("/api/v1/task/getMyTaskList").apply { u(3, "state") },
        c_2.b(typeOf<MyTaskListBean>().javaType)
    )
        .catch { ExecutingTaskErrorHandler(it) }
        .collect { ExecutingTaskCollector(it, activity, onDone) }
}
