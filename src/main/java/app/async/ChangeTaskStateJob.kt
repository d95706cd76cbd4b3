package app.async

import com.dorsano.activity.TaskListActivity
import com.dorsano.entity.BaseResponse
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends a new state for the task at position in the activity's list.
 */
class ChangeTaskStateJob(
    private val state:Int,
    private val activity: TaskListActivity,
    private val position: Int)
{
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {

        val param = k_2.t("/api/v1/task/changeTaskState")
        param.u(state,"state")
        // position must still be a valid index into taskList when run is called, or this throws
        // before any request.
        param.u(activity.taskList[position].taskId, "taskId")
        e_2<BaseResponse>(param, c_2.b(typeOf<BaseResponse>().javaType))
            .catch { ChangeTaskStateErrorHandler(it).handle() }
            .collect(ChangeTaskStateCallback(activity, position, state))

    }

}
