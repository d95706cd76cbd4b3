/*
 * Loads the quick invitation code of the activity's task and writes it into the activity's
 * textSpaceView. One GET carrying taskId is parsed into BaseResponseBean. A 200 reply sets the
 * text, and other codes show the server message in the shared ToastHolder toast.
 */
package app.async

import android.content.Context
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.QuickInviteActivity
import com.dorsano.entity.BaseResponseBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 加载任务快捷邀请码的异步数据加载器.
 *
 * 从服务端获取当前任务的邀请码并显示在页面上。
 */
class InvitationCodeFetch(private val activity: QuickInviteActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        // 根据任务id获取快捷邀请码.
        val request = RxHttp.get("/api/v1/task/getTaskInvitationCode")
        request.add("taskId", activity.taskId)

        // The reflective Type lets SmartParser build a BaseResponseBean from the response body.
        val resultType: Type = typeOf<BaseResponseBean>().javaType
        // Errors in the flow go to RequestErrors.log and the code text is left as it was.
        CallFlow<BaseResponseBean>(request, SmartParser.wrap(resultType)).catch { e ->
            RequestErrors.log(e)
        }.collect { baseResponseBean ->
            if (baseResponseBean.code == 200) {
                // 请求成功!
                activity.textSpaceView!!.setText(baseResponseBean.data as String)
            } else {
                // On a non-200 code nothing on the page changes; only the message is shown, in a
                // short toast (duration 0 is Toast.LENGTH_SHORT).
                val message = baseResponseBean.message
                val context: Context? = MyApplication.instance
                if (context!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        // The toast is created on first use and stored, so later calls from any of
                        // the fetch classes reuse the same toast.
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
