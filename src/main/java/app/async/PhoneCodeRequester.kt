package app.async

import android.content.Intent
import app.util.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.RegisterLoginActivity
import com.dorsano.activity.RegisterVerCodeActivity
import com.dorsano.entity.BaseResponseBean

class PhoneCodeRequester(private val activity: RegisterLoginActivity) {

    suspend fun requestCode() {
        l5.k_2
            .p("/api/v1/user/getPhoneValidCode")
            .apply {
                // Spaces are removed before sending, e.g. "138 0000 0000" becomes "13800000000".
                // The extra below strips them the same way.
                u(
                    activity.binding.edtPhone.text.toString().replace(" ", ""),
                    "phone"
                )
            }
            .let { request ->
                h5.e_2<BaseResponseBean>(request, m5.c_2.b(a4.l_2.e(BaseResponseBean::class)))
            }
            .let { flow ->
                g4.i_2(
                    flow,
                    {
                        com.amap.api.col._3nsl.j6.i(it)
                    }
                )
            }
            .a { bean ->
                if (bean.code == 200 && bean.data as Boolean) {
                    val intent = Intent(activity, RegisterVerCodeActivity::class.java)
                    intent.putExtra(
                        "phoneNum",
                        activity.binding.edtPhone.text.toString().replace(" ", "")
                    )
                    activity.startActivity(intent)
                } else {
                    // Every other result, including 200 with data false, shows the server message.
                    val message = bean.message
                    val context = MyApplication.context!!
                    if (context.applicationContext != null) {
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
