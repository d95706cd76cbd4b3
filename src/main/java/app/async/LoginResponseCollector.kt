/*
 * Acts on a login response: a code other than 200 calls activity.getImageValidCode() and toasts
 * the server message; a 200 stores the session in AppGlobals, opens HomeActivity and finishes the
 * login screen.
 */
package app.async

import android.content.Intent
import android.util.Log
import app.toast.ToastHolder
import com.amap.api.col._3nsl.tb
import com.dorsano.MyApplication
import com.dorsano.activity.HomeActivity
import com.dorsano.activity.LoginActivity
import com.dorsano.entity.LoginBean
import kotlinx.coroutines.flow.FlowCollector
import app.storage.AppGlobals

public class LoginResponseCollector(
    private val activity: LoginActivity
) : FlowCollector<LoginBean> {
    override suspend fun emit(value: LoginBean) {
        val code = value.code
        if (code == null || code != 200) {
            activity.getImageValidCode()
            val message = value.message
            val applicationContext = MyApplication.instance!!.applicationContext
            if (applicationContext != null) {
                // One Toast held in ToastHolder is reused via setText, so repeated failures
                // replace the text rather than stacking toasts; duration 0 is LENGTH_SHORT.
                val toast = ToastHolder.toast
                if (toast == null) {
                    ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, message, 0)
                } else {
                    toast.setText(message)
                }
                ToastHolder.toast!!.show()
            }
        } else {
            AppGlobals.saveId(value.data?.id)
            AppGlobals.saveUser(value.data?.userInfo)
            AppGlobals.save(value.data?.token!!, "tk")
            AppGlobals.save(false, "isTemp")
            AppGlobals.mv.removeValueForKey("trajectoryId")
            // HomeActivity is started before finish(), so the login screen closes only once the
            // next screen is requested.
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            Log.e(activity.tag, tb.d("登录返回-message: ", value.message))
            activity.finish()
        }
    }
}
