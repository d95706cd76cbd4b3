/*
 * Reacts to the reply of a task state change. Code 200 shows a success toast and passes the
 * requested state to TaskDetailActivity.updateState. Any other code shows the server's message.
 */
package app.async

import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.toast.ToastHolder

class TaskStateUpdateCollector(
    private val state: Int,
    private val activity: TaskDetailActivity
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {

        if (value.code == 200) {

            toast("更改成功")
            // The state sent in the request is used here, not a value read from the reply.
            TaskDetailActivity.updateState(state, activity)

        } else {

            toast(value.message)
        }
    }

    // Reuses one shared Toast instead of stacking new ones
    private fun toast(text: String?) {
        // MyApplication.instance!! throws if the application instance is not set.
        if (MyApplication.instance!!.applicationContext != null) {
            val current = ToastHolder.toast
            if (current == null) {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, text, Toast.LENGTH_SHORT)
            } else {
                current.setText(text)
            }
            // Both branches end here, so the first call creates the Toast and later calls only
            // change its text before showing it.
            ToastHolder.toast!!.show()
        }
    }
}
