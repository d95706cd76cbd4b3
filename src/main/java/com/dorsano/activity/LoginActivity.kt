/*
 * Builds the login screen: onCreate attaches input watchers and click listeners from the async
 * helpers to the phone, password, captcha and agreement views, then loads the first image captcha.
 * getImageValidCode runs a GET request in lifecycleScope and hands the parsed result to
 * ImageCodeBinder, which writes imageCaptchaKey and the captcha image back into this activity. The
 * companion's static helpers let code outside this class read the binding and rewrite the phone
 * field.
 */
package com.dorsano.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.async.ClickHandler
import app.async.LoginCaptchaWatcher
import app.async.LoginClickListener
import app.async.LoginClickListener2
import app.async.LoginInitDelay
import app.async.LoginPhoneWatcher
import app.async.PhoneSpacingWatcher
import app.ui.BaseBindingActivity
import w.ListenerDispatcher
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.databinding.ActivityLoginBinding
import com.dorsano.entity.ImageValidCode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import java.lang.StringBuffer

/*
 * 登录界面
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    //是否使用密码登录
    @JvmField
    var passwordLogin = true

    //图片验证码Key
    var imageCaptchaKey = ""

    companion object{
        const val REQUEST_CODE = 0
        @JvmStatic
        fun getBinding(activity: LoginActivity) = activity.binding
        @JvmStatic
        fun setPhoneText(activity: LoginActivity,sb: StringBuffer) {
            activity.binding.edtPhone.setText(sb.toString())
            activity.binding.edtPhone.setSelection(sb.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(null)
        // Both watchers are attached to the same field and are notified in the order added, so
        // spacing runs before LoginPhoneWatcher sees each change.
        binding.edtPhone.addTextChangedListener(PhoneSpacingWatcher(this))
        binding.edtPhone.addTextChangedListener(LoginPhoneWatcher(this))
        // LoginInitDelay runs in lifecycleScope, so it is cancelled with the activity and does not
        // hold up the rest of onCreate.
        binding.edtPhone.requestFocus()
        lifecycleScope.launch {
            LoginInitDelay(this@LoginActivity).execute()
        }
        binding.edtPassword.setOnEditInputListener(ListenerDispatcher(4, this))
        binding.edtCaptcha.addTextChangedListener(LoginCaptchaWatcher(this))
        // The int argument selects which action a shared listener class performs, so the same
        // class with 0 and 1 handles different views.
        binding.ivCaptcha.setOnClickListener(LoginClickListener(this, 0))
        binding.btnLogin.setOnClickListener(LoginClickListener2(this, 0))
        binding.tvUserRegistrationAgreement.setOnClickListener(ClickHandler(2, this))
        binding.tvPrivacyPolicy.setOnClickListener(LoginClickListener(this, 1))
        binding.rb.setOnClickListener(LoginClickListener2(this, 1))
        // Tapping ivCaptcha can call this again later; each call starts its own coroutine, and the
        // newest response to arrive wins.
        getImageValidCode()
    }

    //显示图片验证码
    fun getImageValidCode() {
        lifecycleScope.launch {
            // A failed request is passed to RequestErrors.log and nothing is emitted, so the old image and
            // imageCaptchaKey stay as they were.
            RxHttp.get("/api/v1/user/getImageValidCode").toFlow<ImageValidCode>().catch {
                RequestErrors.log(it)
            }.collect(ImageCodeBinder(this@LoginActivity))
        }
    }
}
