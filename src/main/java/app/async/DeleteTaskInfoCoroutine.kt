/*
 * Sends a form DELETE carrying the screen's taskId and reacts to the single parsed BaseResponse:
 * code 200 shows a toast and finishes the screen, and any other code shows the server's message.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import toast.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Deletes the activity shown on the detail screen and closes the screen once the server agrees. */
class DeleteTaskInfoCoroutine(
    private val activity: ActivityDetailActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.deleteForm("/api/v1/task/deleteTaskInfo").add("taskId", activity.taskId)
        // SmartParser is given the reflected BaseResponse type so the body parses into it; catch
        // only logs, so a network or parse error never reaches collect and the screen stays open.
        CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { RequestErrors.log(it) }.collect {
            if (it.code == 200) {
                ToastUtils.setText("删除成功")
                activity.finish()
            } else {
                ToastUtils.setText(it.message)
            }
        }
    }
}
