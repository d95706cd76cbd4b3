/*
 * Switches the user to the personal edition by posting a JSON request, with no fields added here,
 * to the switchOrganization endpoint and parsing the reply as a LoginBean. A failure in the flow
 * is only logged. A reply without code 200 shows its message in the shared toast and changes
 * nothing else. On success, the activity shows the personal layout, stores the new user and token,
 * and reconnects the websocket. SwitchOrganizationCoroutine2 wraps the call so it can be launched
 * from a CoroutineScope.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import android.widget.Toast
import app.storage.AppGlobals
import app.toast.ToastHolder
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.MyActivity
import com.dorsano.entity.LoginBean
import com.dorsano.websocket.WebsocketManager
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MyActivity.postSwitchOrganization() {
    val request: RxHttpJsonParam = RxHttp.postJson("/api/v1/user/switchOrganization")

    val flow = CallFlow<LoginBean>(request, SmartParser.wrap(typeOf<LoginBean>().javaType))

    flow
        .catch { throwable -> RequestErrors.log(throwable) }
        .collect { loginBean: LoginBean ->

            if (loginBean.code == null || loginBean.code != 200) {

                val message: String = loginBean.message
                if (MyApplication.instance!!.applicationContext != null) {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                    } else {
                        ToastHolder.toast!!.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
                // This ends the handling of this response only, leaving isPersonal, the layout and
                // the stored user as they were.
                return@collect
            }

            if (MyApplication.instance!!.applicationContext != null) {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "切换个人成功", Toast.LENGTH_SHORT)
                } else {
                    ToastHolder.toast!!.setText("切换个人成功")
                }
                ToastHolder.toast!!.show()
            }
            isPersonal = true
            binding.llOrganization.visibility = View.GONE
            binding.llPersonal.visibility = View.VISIBLE
            AppGlobals.saveUser(loginBean.data?.user)
            // A null token throws here, after the layout has switched and the user has been saved.
            AppGlobals.save(loginBean.data?.token!!, "tk")
            userInfo = loginBean.data.user
            // Reconnect the websocket with the new token
            WebsocketManager.disconnect()
            WebsocketManager.connect()
        }
}

/** The launchable form the organisation picker starts for the personal edition. */
class SwitchOrganizationCoroutine2(private val activity: MyActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.postSwitchOrganization()
}
