/*
 * Posts the login form and hands the parsed LoginBean to LoginResponseCollector; request or parse
 * failures go to LoginRequestErrorHandler instead.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorsano.activity.LoginActivity
import com.dorsano.entity.LoginBean
import com.dorsano.entity.LoginInBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public class LoginRequestCoroutine(
    private val activity: LoginActivity,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Matching the suspend (CoroutineScope) -> Unit type lets this object be launched directly;
     * the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.postBody("/api/v1/user/login")
        request.setBody(LoginInBean(LoginInBean.Account(activity.binding.edtPhone.getText().toString().replace(" ", ""), "", activity.binding.edtPassword.getText().toString(), activity.binding.edtCaptcha.getText().toString(), activity.imageCaptchaKey), 1, LoginInBean.Phone(null, null, 7), 3, LoginInBean.Temp(0), LoginInBean.Wechat(0)))
        // catch covers only upstream failures, so an error is logged and nothing is collected, but
        // exceptions thrown inside the collector still propagate.
        val response = CallFlow<LoginBean>(request, SmartParser.wrap(typeOf<LoginBean>().javaType)).catch { error -> LoginRequestErrorHandler().invoke(error) }
        response.collect(LoginResponseCollector(activity))
    }
}
