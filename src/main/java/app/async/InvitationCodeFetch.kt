package app.async

import android.content.Context
import com.amap.api.col._3nsl.j6
import com.dorsano.MyApplication
import com.dorsano.activity.QuickInviteActivity
import com.dorsano.entity.BaseResponseBean
import kotlinx.coroutines.flow.catch
import util.ToastHolder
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
        val request = l5.k_2.p("/api/v1/task/getTaskInvitationCode")
        request.u(activity.taskId, "taskId")

        val resultType: Type = typeOf<BaseResponseBean>().javaType
        // Errors in the flow go to j6.i and the code text is left as it was.
        h5.e_2<BaseResponseBean>(request, m5.c_2.b(resultType)).catch { e ->
            j6.i(e)
        }.collect { baseResponseBean ->
            if (baseResponseBean.code == 200) {
                // 请求成功!
                activity.changeTextViewSpace.setText(baseResponseBean.data as String)
            } else {
                val message = baseResponseBean.message
                val context: Context? = MyApplication.context
                if (context!!.applicationContext != null) {
                    // One shared toast is reused, so a new message replaces the text instead of
                    // stacking toasts.
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, message, 0)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
