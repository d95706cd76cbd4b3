/*
 * Logs in with the activity's phone number and the entered verification code, posting a
 * LoginInBean to the login endpoint and parsing the reply as a LoginBean. A failure in the flow is
 * only logged through RequestErrors. A reply whose code is not 200 shows its message in the shared
 * toast. On success, the id, user, token and flags are stored through AppGlobals before the app
 * moves on to password setup or the home screen. RegisterPostLoginCoroutine wraps the call so it
 * can be launched from a CoroutineScope.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.activity.ActivityStack
import app.storage.AppGlobals
import app.toast.ToastHolder
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.HomeActivity
import com.dorsano.activity.RegisterPasswordActivity
import com.dorsano.activity.RegisterVerCodeActivity
import com.dorsano.entity.LoginBean
import com.dorsano.entity.LoginInBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpBodyParam
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun RegisterVerCodeActivity.postLogin(code: String) {
    val request: RxHttpBodyParam = RxHttp.postBody("/api/v1/user/login")
    request.setBody(
        LoginInBean(
            LoginInBean.Account(0),
            2,
            LoginInBean.Phone(phoneNum, code, 1),
            3,
            LoginInBean.Temp(0),
            LoginInBean.Wechat(0)
        )
    )
    val flow = CallFlow<LoginBean>(request, SmartParser.wrap(typeOf<LoginBean>().javaType))
    flow
        .catch { throwable: Throwable -> RequestErrors.log(throwable) }
        .collect { loginBean: LoginBean ->
            if (loginBean.code == null || loginBean.code != 200) {

                val message: String = loginBean.message
                if (MyApplication.instance!!.applicationContext != null) {
                    // One Toast held in ToastHolder is created once and afterwards only has its
                    // text replaced and is shown again.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                    } else {
                        ToastHolder.toast!!.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }

            } else {
                val user = loginBean.data?.user
                AppGlobals.saveId(loginBean.data?.id)
                AppGlobals.saveUser(user)
                val token: String? = loginBean.data?.token
                // A null token throws here, after the id and user have already been saved.
                AppGlobals.save(token!!, "tk")
                AppGlobals.save(false, "isTemp")
                AppGlobals.mv.removeValueForKey("trajectoryId")
                val isRegister = loginBean.data.user.isRegister!!
                val intent: Intent
                // A user flagged isRegister goes on to set a password; anyone else gets the home
                // screen as a new task, with the old task cleared.
                if (isRegister) {
                    AppGlobals.save(true, "isRegister")
                    intent = Intent(this, RegisterPasswordActivity::class.java)
                } else {
                    intent = Intent(host, HomeActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
                startActivity(intent)
                ActivityStack.instance?.removeActivity(this)
                finish()
            }
            Log.e(tag, "登录返回-message: " + loginBean.message)
        }
}

/** The launchable form the code input starts once the code is complete. */
class RegisterPostLoginCoroutine(private val activity: RegisterVerCodeActivity, private val code: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.postLogin(code)
}
