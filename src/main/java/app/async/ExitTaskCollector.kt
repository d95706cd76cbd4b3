/*
 * Reacts to the exit-task reply. Code 200 shows a fixed success toast and closes the detail
 * screen. Any other code shows the server's message and leaves the screen open. Both branches
 * reuse the single toast kept in ToastHolder: it is created once, and after that only its text is
 * swapped.
 */
package app.async

import com.dorsano.MyApplication
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.BaseResponse
import app.toast.ToastHolder

suspend fun ExitTaskCollector(
    response: BaseResponse,
    activity: ActivityDetailActivity
) {
    if (response.code == 200) {
        if (MyApplication.instance!!.applicationContext != null) {
            val toast = ToastHolder.toast
            if (toast == null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, "退出成功", 0)
            } else {
                toast.setText("退出成功")
            }
            ToastHolder.toast!!.show()
        }
        activity.finish()
    } else {
        val message = response.message
        if (MyApplication.instance!!.applicationContext != null) {
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, message, 0)
            } else {
                toast.setText(message)
            }
            ToastHolder.toast!!.show()
        }
    }
}
