/*
 * Reports the result of the task-user update: the server message is logged on every response, a
 * 200 code shows a short confirmation toast, and other codes give the user no feedback.
 */
package app.async

import android.util.Log
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

public class UpdateTaskUserCollector(
    private val activity: ParticipantAdminActivity
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        Log.e(activity.tag, "postPublish: ${value.message}")
        if (value.code == 200) {
            val applicationContext = MyApplication.instance!!.applicationContext
            if (applicationContext != null) {
                // The toast reuses ToastHolder's single instance, replacing its text if one
                // already exists.
                val toast = ToastHolder.toast
                if (toast == null) {
                    ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, "设置成功", 0)
                } else {
                    toast.setText("设置成功")
                }
                ToastHolder.toast!!.show()
            }
        }
    }
}
