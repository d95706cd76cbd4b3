package app.async

import com.dorsano.activity.LoginActivity
import com.dorsano.entity.LoginBean
import com.dorsano.entity.LoginInBean
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds the login request from the form fields and routes the response to LoginResponseCollector.
 */
public class LoginRequestCoroutine(
    private val activity: LoginActivity
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = l5.k_2.q("/api/v1/user/login")
        // Spaces are removed from the phone only; password and captcha go as typed, with
        // imageCaptchaKey.
        request.u(LoginInBean(LoginInBean.Account(LoginActivity.bindingOf(activity).edtPhone.getText().toString().replace(" ", ""), "", activity.getBinding().edtPassword.getText().toString(), activity.getBinding().edtCaptcha.getText().toString(), activity.imageCaptchaKey), 1, LoginInBean.Phone(null, null, 7), 3, LoginInBean.Temp(0), LoginInBean.Wechat(0)))
        val response = h5.e_2<LoginBean>(request, m5.c_2.b(typeOf<LoginBean>().javaType)).catch { error -> LoginRequestErrorHandler().invoke(error) }
        response.collect(LoginResponseCollector(activity))
    }
}
