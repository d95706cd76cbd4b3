/*
 * Sends a form-encoded PUT to the exit-task endpoint with the detail screen's taskId.
 * ExitTaskCollector handles the reply, and ExitTaskErrorHandler handles any failure.
 */
package app.async

import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun ExitTaskSender(activity: ActivityDetailActivity) {
    CallFlow<BaseResponse>(
        RxHttp.putForm("/api/v1/task/exitTask").apply { add("taskId", activity.taskId) },
        SmartParser.wrap(typeOf<BaseResponse>().javaType)
    )
        .catch { ExitTaskErrorHandler(it) }
        .collect { ExitTaskCollector(it, activity) }
}

/** The launch block DetailDialogClickListener builds: runs [ExitTaskSender]. */
class ExitTaskSender(
    private val activity: ActivityDetailActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the class stand in as a launch block; the scope is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ExitTaskSender(activity)
}
