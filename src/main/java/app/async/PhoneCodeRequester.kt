/*
 * Sends the phone number typed into edtPhone, with its spaces removed, to getPhoneValidCode and
 * acts on the parsed BaseResponseBean. On success it opens RegisterVerCodeActivity with the same
 * cleaned number as phoneNum. Any other reply shows the server's message through the shared
 * ToastHolder toast. Request errors go to RequestErrors.log through catch, so neither branch runs
 * for them.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.RegisterLoginActivity
import com.dorsano.activity.RegisterVerCodeActivity
import com.dorsano.entity.BaseResponseBean
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlinx.coroutines.flow.catch

class PhoneCodeRequester(private val activity: RegisterLoginActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestCode()

    suspend fun requestCode() {
        RxHttp
            .get("/api/v1/user/getPhoneValidCode")
            .apply {
                // Spaces are stripped before sending; an entry typed as "123 4567 8901" goes out
                // as "12345678901".
                add(
                    "phone",
                    activity.binding.edtPhone.text.toString().replace(" ", "")
                )
            }
            .let { request ->
                CallFlow<BaseResponseBean>(request, SmartParser.wrap(BaseResponseBean::class.java))
            }
            .let { flow ->
                flow.catch(
                    {
                        com.amap.api.col._3nsl.RequestErrors.log(it)
                    }
                )
            }
            .collect { bean ->
                if (bean.code == 200 && bean.data as Boolean) {
                    val intent = Intent(activity, RegisterVerCodeActivity::class.java)
                    // The number is read again from the field with the same space removal, so the
                    // next screen gets the form that was sent.
                    intent.putExtra(
                        "phoneNum",
                        activity.binding.edtPhone.text.toString().replace(" ", "")
                    )
                    activity.startActivity(intent)
                } else {
                    val message = bean.message
                    val context = MyApplication.instance!!
                    if (context.applicationContext != null) {
                        // One Toast is kept in ToastHolder and reused. It is created the first
                        // time with duration 0 (Toast.LENGTH_SHORT); after that it only gets new
                        // text. The !! on MyApplication.instance throws if the application
                        // instance is not set.
                        val toast = ToastHolder.toast
                        if (toast == null) {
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
