package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.MyTaskListBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Errors are routed to the handler, so onDone only runs when the collector sees code 200.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ExecutingTaskLoader(activity: HomeActivity, onDone: () -> Unit) {
    CallFlow<MyTaskListBean>(
        RxHttp.get("/api/v1/task/getMyTaskList").apply { add("state", 3) },
        SmartParser.wrap(typeOf<MyTaskListBean>().javaType)
    )
        .catch { ExecutingTaskErrorHandler(it) }
        .collect { ExecutingTaskCollector(it, activity, onDone) }
}
