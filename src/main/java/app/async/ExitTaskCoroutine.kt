/*
 * Sends a PUT form request that exits the task shown by a TaskDetailActivity and reports the
 * result to the user. run builds the request from the activity's taskId and turns it into a Flow
 * of BaseResponse. Any error the request throws is logged through RequestErrors.log and not
 * rethrown, so nothing reaches the collector. Each response that does arrive goes to
 * ExitTaskCallback, which shows a text on the shared ToastHolder toast and finishes the activity
 * only on success.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.BaseResponse
import app.toast.ToastHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/**
 * The class is itself a suspend function of a CoroutineScope, so it can be passed wherever such a
 * block is expected; invoke only calls run.
 */
class ExitTaskCoroutine(private val activity: TaskDetailActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // 处理网络IO
        // 发起请求
        RxHttp.putForm("/api/v1/task/exitTask").apply {
            add("taskId", activity.taskId)
        }
            .toFlow<BaseResponse>()
            .catch { RequestErrors.log(it) }
            .collect(ExitTaskCallback(activity))
    }

    class ExitTaskCallback(private val activity: TaskDetailActivity) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            // Only code 200 counts as success; any other code shows the server's message and
            // leaves the activity open.
            if (value.code == 200) {
                // 复用同一个 Toast
                if (MyApplication.instance!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "退出成功", Toast.LENGTH_SHORT)
                    } else {
                        toast.setText("退出成功")
                    }
                    ToastHolder.toast!!.show()
                }
                activity.finish()
            } else {
                val message = value.message
                if (MyApplication.instance!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
