/*
 * Applies the message-list reply to the notice screen. A 200 hides the network-error page and then
 * either fills the adapter or shows the empty page. Any other code toasts the server message.
 */
package app.async

import android.view.View
import com.dorsano.MyApplication
import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.ResponseNotice
import app.toast.ToastHolder

suspend fun MessageListCollector(
    response: ResponseNotice,
    activity: NoticeActivity
) {
    if (response.code == 200) {
        activity.binding.llDefaultPageNetwork.visibility = View.GONE
        // An empty reply leaves notices and the adapter untouched, so items from an earlier load
        // are not cleared from the list.
        if (response.data.isNotEmpty()) {
            activity.notices = response.data as MutableList<ResponseNotice.Data>
            activity.adapter.setList(activity.notices)
            activity.binding.llDefaultPageData.visibility = View.GONE
        } else {
            activity.binding.llDefaultPageData.visibility = View.VISIBLE
        }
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
