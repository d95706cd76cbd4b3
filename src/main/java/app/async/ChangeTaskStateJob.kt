/*
 * Runs one task state change as a PUT form request carrying the new state and the taskId of the
 * task at the given position, and parses the reply as BaseResponse. Upstream failures go to
 * ChangeTaskStateErrorHandler, and a reply goes to ChangeTaskStateCallback, which gets the same
 * position and state.
 */
package app.async

import com.dorsano.activity.TaskListActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChangeTaskStateJob(
    private val state:Int,
    private val activity: TaskListActivity,
    private val position: Int)
    : suspend (kotlinx.coroutines.CoroutineScope) -> Unit
{
    /** The launch block TaskDeleteClickListener builds. */
    constructor(state: Int, activity: TaskListActivity, position: Int, completion: kotlin.coroutines.Continuation<*>?) : this(state, activity, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {

        val param = RxHttp.putForm("/api/v1/task/changeTaskState")
        param.add("state", state)
        // position must index activity.taskList when this line runs. The callback indexes the list
        // again when the reply arrives, so a list changed in between updates whatever item is then
        // at that position.
        param.add("taskId", activity.taskList[position].taskId)
        CallFlow<BaseResponse>(param, SmartParser.wrap(typeOf<BaseResponse>().javaType))
            .catch { ChangeTaskStateErrorHandler(it).handle() }
            .collect(ChangeTaskStateCallback(activity, position, state))

    }

}
