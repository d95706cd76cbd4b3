package app.async

import callflow.RequestFlow
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.BaseResponse
import http.HttpRequest
import kotlinx.coroutines.flow.catch
import parse.ResponseParsers
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends the new task state, and the screen is updated only after the server accepts it.
 */
class TaskStateUpdater(

    private val state: Int,
    private val activity: TaskDetailActivity
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun update() {

        val params = HttpRequest.putForm("/api/v1/task/changeTaskState")
        // The same state is passed to the collector, so the screen shows what was sent.
        params.add(state, "state")
        params.add(activity.taskId, "taskId")

        RequestFlow(
            params,
            ResponseParsers.wrap(typeOf<BaseResponse>().javaType)
        )
            .catch { cause -> TaskStateUpdateErrorHandler().handle(cause) }
            .collect(TaskStateUpdateCollector(state, activity))
    }
}
