/*
 * Sends a form PUT that sets the activity's task to the given state. The reply is parsed into
 * BaseResponse and given to TaskStateUpdateCollector, and request failures go to
 * TaskStateUpdateErrorHandler. Because the class is a suspend function of CoroutineScope, an
 * instance can serve as a coroutine body, and invoke just runs update.
 */
package app.async

import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskStateUpdater(

    private val state: Int,
    private val activity: TaskDetailActivity,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun update() {

        val params = RxHttp.putForm("/api/v1/task/changeTaskState")
        params.add("state", state)
        params.add("taskId", activity.taskId)

        // The same state goes to the collector, so the screen is updated with the value that was
        // requested.
        CallFlow<BaseResponse>(
            params,
            SmartParser.wrap(typeOf<BaseResponse>().javaType)
        )
            .catch { cause -> TaskStateUpdateErrorHandler().handle(cause) }
            .collect(TaskStateUpdateCollector(state, activity))
    }
}
