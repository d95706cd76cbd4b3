/*
 * Posts the activity's data as the request body to addTaskInfo and handles the BaseResponseInt
 * reply. On code 200 it shows a fixed confirmation through the shared ToastHolder toast, opens
 * PublishTitleCoverActivity with the returned data as taskId, and finishes the current activity.
 * Any other code shows the server's message the same way. Errors thrown by the request go to
 * RequestErrors.log through catch and cause no toast or navigation.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.PublishActivityActivity
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.entity.BaseResponseInt
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlinx.coroutines.flow.catch

class PublishTaskSubmitter(private val activity: PublishActivityActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the submitter be passed directly as a suspend block with a CoroutineScope. The scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        RxHttp
            .postBody("/api/v2/task/addTaskInfo")
            .apply {
                setBody(activity.data)
            }
            .let { request ->
                CallFlow<BaseResponseInt>(request, SmartParser.wrap(BaseResponseInt::class.java))
            }
            .let { flow ->
                flow.catch(
                    {
                        com.amap.api.col._3nsl.RequestErrors.log(it)
                    }
                )
            }
            .collect { bri ->
                if (bri.code == 200) {
                    // The !! throws if MyApplication.instance is null. The toast is shown only
                    // when that instance has an application context.
                    val context = MyApplication.instance!!
                    if (context.applicationContext != null) {
                        val toast = ToastHolder.toast
                        if (toast == null) {
                            ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, "发布成功", 0)
                        } else {
                            toast.setText("发布成功")
                        }
                        ToastHolder.toast!!.show()
                    }
                    val intent = Intent(activity, PublishTitleCoverActivity::class.java)
                    // The data the server returns for the new task becomes the taskId extra that
                    // the next screen reads.
                    intent.putExtra("taskId", bri.data)
                    activity.startActivity(intent)
                    // Finishing after startActivity takes the form off the back stack, so going
                    // back from the next screen does not return to it.
                    activity.finish()
                } else {
                    // A failed publish keeps the user on the form and shows only the server's
                    // message.
                    val message = bri.message
                    val context = MyApplication.instance!!
                    if (context.applicationContext != null) {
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
    }
}
