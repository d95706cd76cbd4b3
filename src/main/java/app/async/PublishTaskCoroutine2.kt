/*
 * Sends a form PUT that publishes a task's title and cover, then closes the screen and shows a
 * success toast on a 200 code, or otherwise toasts the server's message. The response is parsed
 * into BaseResponse by a SmartParser built from the reified type. Request errors are logged inside
 * catch, so the flow ends without rethrowing them. Toasts go through one shared instance kept in
 * ToastHolder.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.databinding.ActivityPublishTitleCoverBinding
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun publishTaskCoroutine2(activity: PublishTitleCoverActivity) {
    val params = RxHttp.putForm("/api/v2/task/publishedTask")
    params.add("taskId", activity.taskId)
    params.add("taskTitle", (activity.binding as ActivityPublishTitleCoverBinding).edtTitle.text.toString())
    params.add("taskCover", activity.title)

    val r = SmartParser.wrap<BaseResponse>(typeOf<BaseResponse>().javaType)
    // catch only handles failures from the request upstream; an exception thrown inside the
    // collect block would still propagate to the caller.
    CallFlow<BaseResponse>(params, r).catch { e -> com.amap.api.col._3nsl.RequestErrors.log(e) }.collect {
        if(it.code == 200){
            activity.finish()
            showToast("发布标题与封面成功")
        }else{
            showToast(it.message)
        }
    }
}

// Reuses one shared Toast instance instead of stacking new ones.
internal fun showToast(text: String?) {
    if (MyApplication.instance!!.applicationContext != null) {
        val toast = ToastHolder.toast
        if (toast != null) {
            toast.setText(text)
        } else {
            // The first call creates the shared toast with duration 0, which is
            // Toast.LENGTH_SHORT; later calls only swap its text before showing it.
            ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, text, 0)
        }
        ToastHolder.toast!!.show()
    }
}

/** The launchable form the screen's publish click starts. */
class PublishTaskCoroutine2(private val activity: PublishTitleCoverActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoke runs the suspend function with the stored activity.
     */
    override suspend fun invoke(scope: CoroutineScope) = publishTaskCoroutine2(activity)
}
