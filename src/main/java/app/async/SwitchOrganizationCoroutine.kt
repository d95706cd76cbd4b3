/*
 * Posts the organisation id as a JSON body. On code 200 it replaces the stored session before
 * touching the screen and the websocket; other codes toast the message and stop.
 */
package app.async

import android.view.View
import app.storage.AppGlobals
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.MyActivity
import com.dorsano.entity.LoginBean
import com.dorsano.websocket.WebsocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import toast.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Switches the account to organisation [organizationId] (the personal edition is
 * postSwitchOrganization): stores the new user and token, shows the organisation and reconnects the
 * websocket with the new token.
 */
class SwitchOrganizationCoroutine(
    private val organizationId: Int,
    private val activity: MyActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postJson("/api/v1/user/switchOrganization").add("organizationId", organizationId)
        CallFlow<LoginBean>(request, SmartParser.wrap(typeOf<LoginBean>().javaType)).catch { RequestErrors.log(it) }.collect {
            if (it.code != 200) {
                ToastUtils.setText(it.message)
                return@collect
            }
            ToastUtils.setText("切换组织成功")
            AppGlobals.saveUser(it.data?.user)
            // The token must be present on success: a 200 response without data or token throws
            // here, after the user has already been saved.
            AppGlobals.save(it.data?.token!!, "tk")
            // Hides the personal-edition block once the account belongs to an organisation.
            activity.binding.llPersonal.visibility = View.GONE
            activity.refreshUserInfo()
            // The reconnect comes last, after the token under "tk" is replaced and the screen has
            // refreshed from the saved user.
            WebsocketManager.disconnect()
            WebsocketManager.connect()
        }
    }
}
