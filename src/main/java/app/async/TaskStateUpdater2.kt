/*
 * Sends the given task state for the activity's taskId as a form PUT. When the server answers with
 * code 200, it confirms with a toast and tells the activity to apply the new state. Other codes
 * show the server message, and request errors are only logged.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import app.toast.ToastHolder

class TaskStateUpdater2(
    private val state: Int,
    private val activity: ActivityDetailActivity,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()
    
    suspend fun update() {
        val request = RxHttp.putForm("/api/v1/task/changeTaskState").apply {
            add("state", state)
            add("taskId", activity.taskId)
        }
        
        request.toFlow<BaseResponse>()
            .catch { com.amap.api.col._3nsl.RequestErrors.log(it) }
            .collect { baseResponse ->
                if (baseResponse.code == 200) {
                    "更改成功".toast()
                    // This is called only after a 200 response, so a rejected or failed change
                    // leaves the activity's state as it was.
                    activity.updateState(state)
                } else {
                    baseResponse.message.toast()
                }
            }
    }
}

// Reuses one shared toast instead of stacking new ones.
private fun String?.toast() {
    val context = MyApplication.instance!!
    if (context.applicationContext != null) {
        val toast = ToastHolder.toast
        if (toast == null) {
            // The toast is built with the application instance, so it is not tied to the
            // activity's lifetime.
            ToastHolder.toast = Toast.makeText(MyApplication.instance, this, Toast.LENGTH_SHORT)
        } else {
            toast.setText(this)
        }
        ToastHolder.toast!!.show()
    }
}
