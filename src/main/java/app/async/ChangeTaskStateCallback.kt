/*
 * Handles the server reply to a task state change. On code 200 it shows a fixed success toast,
 * writes the new state into the activity's task list at the given position and redraws that row.
 * On any other code it only shows the server message as a toast. Both branches use the one Toast
 * kept in ToastHolder.
 */
package app.async

import android.widget.Toast
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.TaskListActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ChangeTaskStateCallback(
    private val activity: TaskListActivity,
    private val position: Int,
    private val state: Int
): FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {

        if (value.code == 200) {

            if (MyApplication.instance!!.applicationContext != null) {
                // The Toast is created once and then reused with setText, so a new message
                // replaces the text on screen instead of queueing another toast.
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(
                        MyApplication.instance,
                        "更改成功",
                        Toast.LENGTH_SHORT
                    )
                } else {
                    ToastHolder.toast!!.setText("更改成功")
                }
                ToastHolder.toast!!.show()
            }

            activity.taskList[position].state = state
            activity.taskAdapter.notifyItemChanged(position)

        } else {

            val msg = value.message

            if (MyApplication.instance!!.applicationContext != null) {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(
                        MyApplication.instance,
                        msg,
                        Toast.LENGTH_SHORT
                    )
                } else {
                    ToastHolder.toast!!.setText(msg)
                }
                ToastHolder.toast!!.show()
            }

        }
    }
}
