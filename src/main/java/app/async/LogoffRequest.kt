/*
 * Asks the server to delete the account by sending the verification code in a DELETE form request,
 * then reacts to the parsed BaseResponse. A code of 200 shows a success toast, logs the user out
 * through the activity and closes it. Any other code shows the server's message in the same shared
 * toast and leaves the screen open. The class is a suspend function of a CoroutineScope, so an
 * instance can be launched directly as a coroutine block.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.LogoffVerCodeActivity
import com.dorsano.entity.BaseResponse
import app.toast.ToastHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LogoffRequest(
    private val validCode: String?,
    private val activity: LogoffVerCodeActivity,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; all the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){
        val request = RxHttp.deleteForm("/api/v1/user/logoff").apply{
            add("validCode", validCode)
        }
        // A failed request goes to RequestErrors.log, so the activity stays open and no toast appears.
        CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { com.amap.api.col._3nsl.RequestErrors.log(it) }.collect { resp ->
            if(resp.code==200){
                // the shared toast is created once and then only gets its text replaced
                val context = MyApplication.instance!!
                // MyApplication.instance must not be null here, because the !! above throws
                // otherwise.
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "注销成功", Toast.LENGTH_SHORT)
                    } else {
                        toast.setText("注销成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // The session is logged out before the activity is finished, so the account state
                // is cleared before the screen goes away.
                activity.logout(activity)
                activity.finish()
            }else{
                // Every code other than 200, such as a wrong verification code, ends here and
                // keeps the activity open so the user can try again.
                val message = resp.message
                val context = MyApplication.instance!!
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
