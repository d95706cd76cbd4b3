/*
 * Fetches the user's task list with state 3 and passes the parsed reply to ExecutingTaskCollector.
 * Failures go to ExecutingTaskErrorHandler instead. The class wraps the same call as a suspend
 * function over CoroutineScope, so it can be passed where a coroutine block is expected.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.MyTaskListBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed because typeOf(...).javaType is marked experimental in the standard library.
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

/** HomeClickListener's shape: the load above as a coroutine body, onDone run after a 200. */
class ExecutingTaskLoader(private val activity: HomeActivity, private val onDone: () -> Unit, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the load runs in whichever coroutine invokes the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = ExecutingTaskLoader(activity, onDone)
}
