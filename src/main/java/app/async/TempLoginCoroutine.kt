/*
 * Logs in as a temporary user identified by the device's Android ID, stores the returned session
 * in AppGlobals and routes to the next screen. Failures are logged upstream. A 200 reply saves the
 * id, user, token and flags, then opens either the password setup screen or home and drops this
 * screen from the activity stack. Any other code shows a toast, and every parsed reply is also
 * logged.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.HomeActivity
import com.dorsano.activity.RegisterLoginActivity
import com.dorsano.activity.RegisterPasswordActivity
import com.dorsano.entity.LoginBean
import com.dorsano.entity.LoginInBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.storage.AppGlobals
import app.activity.ActivityStack

class TempLoginCoroutine(private val activity: RegisterLoginActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // This is a POST with an object body, unlike the form requests used for upload and
        // password setup.
        val postical = RxHttp.postBody("/api/v1/user/login")
        // The Temp part carries 1 and the device's Android ID, while Account, Phone and Wechat are
        // built with no arguments.
        postical.setBody(
            LoginInBean(
                LoginInBean.Account(),
                4,
                LoginInBean.Phone(),
                3,
                LoginInBean.Temp(1, Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)),
                LoginInBean.Wechat()
            )
        )

        // Request errors go to RequestErrors.log in catch, so collect only sees parsed responses.
        CallFlow<LoginBean>(postical, SmartParser.wrap(typeOf<LoginBean>().javaType))
            .catch {
                RequestErrors.log(it)
            }.collect {
                if (it.code == 200) {
                    //登录成功
                    val loginBean = it.data

                    //缓存用户信息
                    AppGlobals.saveId(loginBean?.id)
                    AppGlobals.saveUser(loginBean?.userInfo)
                    // The token is saved under both "tk" and "tempTk". The !! means a success
                    // reply without data or token throws here, after the id and user are already
                    // stored.
                    AppGlobals.save(loginBean?.token!!, "tk")
                    AppGlobals.save(
                        it.data.token,
                        "tempTk"
                    )
                    AppGlobals.save(it.data.userInfo.isTemp!!, "isTemp")
                    // Each successful login drops any stored trajectoryId.
                    AppGlobals.mv
                        .removeValueForKey("trajectoryId")

                    //判断是否需要修改密码
                    val intent = if (it.data.userInfo.isSetupPassword!!) {
                        if (!it.data.userInfo.isTemp) {
                            //重新设置密码
                            AppGlobals.save(true, "isRegister")
                            Intent(
                                activity,
                                RegisterPasswordActivity::class.java
                            )
                        } else {
                            Intent(
                                activity,
                                HomeActivity::class.java
                            )
                        }
                    } else {
                        Intent(
                            activity,
                            HomeActivity::class.java
                        )
                    }
                    activity.startActivity(intent)
                    // Removes this screen from ActivityStack.instance, when that instance exists,
                    // before finishing.
                    ActivityStack.instance?.removeActivity(activity)
                    activity.finish()
                } else {
                    //登录失败
                    val msg = it.message
                    showToast(msg)
                }
                // Runs for both outcomes; a reply whose data or userInfo is null is logged as
                // null below.
                val tag = this.activity.tag
                Log.e(tag, "登录返回-message: ${it.message}")
                // the token itself is never written to the log
                Log.e(tag, "登录返回-tk: ${if (it.data?.token != null) "***" else null}")
                Log.e(tag, "登录返回-isTemp: ${it.data?.userInfo?.isTemp}")
                Log.e(tag, "登录返回-isSetupPassword: ${it.data?.userInfo?.isSetupPassword}")
            }
    }
}
