package app.async

import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Asks the server to make userId an admin of the activity's task.
 */
public class UpdateTaskUserCoroutine(
    private val activity: ParticipantAdminActivity,
    private val userId: Int
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = l5.k_2.t("/api/v1/task/updateTaskUserToAdmin")
        request.u(Integer.valueOf(activity.taskId), "taskId")
        request.u(Integer.valueOf(userId), "userId")
        // catch sits upstream, so a failed request never reaches the collector.
        val response = h5.e_2<BaseResponse>(request, m5.c_2.b(typeOf<BaseResponse>().javaType)).catch { error -> UpdateTaskUserErrorHandler().invoke(error) }
        response.collect(UpdateTaskUserCollector(activity))
    }
}
