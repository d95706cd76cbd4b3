package app.async

import util.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.databinding.ActivityPublishTitleCoverBinding
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun publishTaskCoroutine2(activity: PublishTitleCoverActivity) {
    val params = l5.k_2.t("/api/v2/task/publishedTask")
    params.u(activity.taskId, "taskId")
    // The cast throws ClassCastException if binding is not an ActivityPublishTitleCoverBinding.
    params.u((activity.binding as ActivityPublishTitleCoverBinding).edtTitle.text.toString(), "taskTitle")
    params.u(activity.cover, "taskCover")

    val r = m5.c_2.b(typeOf<BaseResponse>().javaType)
    h5.e_2<BaseResponse>(params, r).catch { e -> com.amap.api.col._3nsl.j6.i(e) }.collect {
        if(it.code == 200){
            activity.finish()
            showToast("发布标题与封面成功")
        }else{
            // On failure the screen stays open and shows the server's message, which may be null.
            showToast(it.message)
        }
    }
}

// Reuses one shared Toast instance instead of stacking new ones.
private fun showToast(text: String?) {
    if (MyApplication.context!!.applicationContext != null) {
        val toast = ToastHolder.toast
        // A toast that already exists gets the new text, so quick repeats replace it instead of
        // queuing.
        if (toast != null) {
            toast.setText(text)
        } else {
            ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, text, 0)
        }
        ToastHolder.toast!!.show()
    }
}
