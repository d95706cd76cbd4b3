/*
 * Sends the password typed on the registration password screen as a PUT form. On a 200 reply it
 * opens the home screen and closes this one. Network failures are only logged, and other reply
 * codes show the server's message as a toast.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.HomeActivity
import com.dorsano.activity.RegisterPasswordActivity
import com.dorsano.databinding.ActivityRegisterPasswordBinding
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SetupPasswordCoroutine(private val activity: RegisterPasswordActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val postical = RxHttp.putForm("/api/v1/user/setupPassword")
        // The binding is cast to this screen's generated type to reach the password field, and the
        // text is sent as typed.
        postical.add("password", (activity.binding as ActivityRegisterPasswordBinding).edtPassword.text.toString())
        CallFlow<BaseResponse>(postical, SmartParser.wrap(typeOf<BaseResponse>().javaType))
            .catch {
                // 网络出现异常处理
                RequestErrors.log(it)
            }
            .collect {
                if (it.code == 200) {
                    showToast("设置成功")
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    // Finishing after starting home takes the password screen off the back stack.
                    activity.finish()
                } else {
                    showToast(it.message)
                }
            }
    }
}
