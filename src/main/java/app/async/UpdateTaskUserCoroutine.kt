/*
 * Sends a PUT form to updateTaskUserToAdmin with the activity's taskId and the given userId, then
 * hands the BaseResponse to UpdateTaskUserCollector.
 */
package app.async

import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class UpdateTaskUserCoroutine(
    private val activity: ParticipantAdminActivity,
    private val userId: Int
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.putForm("/api/v1/task/updateTaskUserToAdmin")
        request.add("taskId", Integer.valueOf(activity.taskId))
        request.add("userId", Integer.valueOf(userId))
        // Failures are only logged by UpdateTaskUserErrorHandler; the flow then ends without
        // emitting, so no toast appears.
        val response = CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { error -> UpdateTaskUserErrorHandler().invoke(error) }
        response.collect(UpdateTaskUserCollector(activity))
    }
}
