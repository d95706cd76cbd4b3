/*
 * Drives the account-cancellation SMS step: it shows a code-input view, sends the code request and
 * runs a 60-second resend countdown on tvCountdown. onCreate starts LogoffCodeCoroutine and
 * LogoffCodeRequester in lifecycleScope, attaches listeners for a completed code and for the
 * resend button, then fills the subheading with the stored phone number. startCountDown disables
 * the resend button while the count runs and restores its text, colors and clickability when the
 * count reaches zero.
 */
package com.dorsano.activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.async.LogoffCodeCoroutine
import app.async.LogoffCodeListener
import app.async.LogoffCodeRequester
import app.async.LogoffCountDown
import app.async.ViewClickListener2
import app.ui.BaseBindingActivity
import com.noober.background.drawable.DrawableCreator
import com.dorsano.databinding.ActivityLogoffVercodeBinding
import com.dorsano.entity.LoginBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.storage.AppGlobals

/*
 * 注销账号发送短信界面
 */
class LogoffVerCodeActivity : BaseBindingActivity<ActivityLogoffVercodeBinding>(ActivityLogoffVercodeBinding::inflate){

    @JvmField
    var dialogBuilder: AlertDialog.Builder? = null

    companion object{
        const val RESULT_CODE = 0
        @JvmStatic
        fun getBinding(activity:LogoffVerCodeActivity) = activity.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(null)
        // The flag is set before requestLayout so the next layout pass measures the input again
        // before it takes focus.
        binding.verCode.needsMeasure = true
        binding.verCode.requestLayout()
        binding.verCode.requestFocus()
        lifecycleScope.launch {
            LogoffCodeCoroutine(this@LogoffVerCodeActivity)()
        }
        binding.verCode.setOnCompleteListener(LogoffCodeListener(this))
        binding.tvCountdown.setOnClickListener(ViewClickListener2(2, this))
        lifecycleScope.launch {
            LogoffCodeRequester(this@LogoffVerCodeActivity).requestCode()
        }
        // The cast throws if AppGlobals.userInfo() does not return a LoginBean.Data.UserInfo, so
        // this screen expects a logged-in user.
        val info = AppGlobals.userInfo() as LoginBean.Data.UserInfo
        binding.tvSubheading.text = "为保护账号安全，请输入当前手机号 ${info.phone} 收到的验证码"
        // Called once here; the resend listener on tvCountdown can start another count.
        startCountDown()//开始计时
    }


    //开始倒计时
    fun startCountDown() {
        // Written by onStart and read by onTick; the two lambdas share this variable so the tick
        // that reaches zero can cancel the scope the countdown runs in.
        var countDownJob: CoroutineScope? = null
        lifecycleScope.launch {
            // Counts from 60; onStart runs first and stores the scope, and each tick rewrites the
            // label, such as "重新发送(42s)" at 42.
            LogoffCountDown(60,
                onStart = {
                    countDownJob = it
                    Log.e(tag, "startCountDown: 开始")
                    binding.tvCountdown.isEnabled = false
                    binding.tvCountdown.setTextColor(Color.parseColor("#A5D5FE"))
                },
                onFinish = {
                    Log.e(tag, "startCountDown: 结束倒计时")
                },
                activity = this@LogoffVerCodeActivity,
                onTick = {
                    Log.e(tag, "startCountDown: 当时计数$it")
                    binding.tvCountdown.text = "重新发送(${it}s)"
                    if (it == 0) {
                        // At zero the label loses its seconds and the button takes clicks again.
                        binding.tvCountdown.text = "重新发送"
                        binding.tvCountdown.isEnabled = true
                        binding.tvCountdown.isClickable = true
                        // The color list switches between the pressed and unpressed colors as the
                        // button is touched.
                        val textColor = DrawableCreator.Builder()
                            .setPressedTextColor(Color.parseColor("#59B3FF"))
                            .setUnPressedTextColor(Color.parseColor("#008AFF"))
                            .buildTextColor()
                        binding.tvCountdown.setTextColor(textColor)
                        // If onStart has not stored a scope yet, the null check skips the cancel
                        // and the count simply ends on its own.
                        countDownJob?.let { it.cancel() }
                    }
                }).run(this)
        }
    }
}
