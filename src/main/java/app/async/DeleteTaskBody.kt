/*
 * Deletes the current task on the server and reacts to the result on the given screen. Calling the
 * body builds a DELETE form request carrying the screen's taskId. It turns the request into a flow
 * that parses the reply as BaseResponse and hands it to DeleteTaskCollector. Network or parse
 * failures go to DeleteTaskErrorHandler, which only logs them, so the user sees no message and the
 * screen stays open.
 */
package app.async

import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteTaskBody(private val activity: TaskDetailActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, and the request runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    class DeleteTaskErrorHandler (private val error: Throwable) {
        fun handle () { 
            com.amap.api.col._3nsl.RequestErrors.log(error)
        }
    }

    class DeleteTaskCollector (private val activity: TaskDetailActivity) : FlowCollector<BaseResponse> {
        override suspend fun emit (response: BaseResponse) {
            // Only code 200 counts as success, and only then is the screen closed. Any other code
            // shows response.message as a toast and keeps the screen open.
            if (response.code == 200) {
                "删除成功".toast()
                activity.finish()
            } else {
                response.message.toast()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        RxHttp.deleteForm("/api/v1/task/deleteTaskInfo").apply {
            add(
                "taskId",
                activity.taskId
            )
        }.let {
            CallFlow(
                it,
                SmartParser.wrap<BaseResponse>(typeOf<BaseResponse>().javaType)
            )
        }.catch {
            // This catch sits upstream of collect, so it only covers request and parsing errors;
            // an exception thrown inside DeleteTaskCollector is not caught here.
            DeleteTaskErrorHandler(it).handle()
        }.collect(
            DeleteTaskCollector(activity)
        )
    }

}

private fun String?.toast() = showToast(this)
