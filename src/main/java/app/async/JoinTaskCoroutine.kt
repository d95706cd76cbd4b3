/*
 * Posts the text of the mvv code input as invitationCode. On code 200 it toasts and finishes the
 * join screen; other codes show the server message and leave the screen open for another try.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.JoinTaskActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import toast.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Joins the activity whose invitation code was typed into the code boxes, then closes the screen. */
class JoinTaskCoroutine(
    private val activity: JoinTaskActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The code is read when invoke runs, not when the coroutine is created, so it is whatever
        // the boxes hold at send time.
        val request = RxHttp.postForm("/api/v1/task/joinTask").add("invitationCode", activity.binding.mvv.text)
        CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { RequestErrors.log(it) }.collect {
            if (it.code == 200) {
                ToastUtils.setText("加入成功")
                activity.finish()
            } else {
                ToastUtils.setText(it.message)
            }
        }
    }
}
