/*
 * Confirms one notice on the server, then updates the list and shows a toast. The class is itself
 * a suspend function of a CoroutineScope, so a caller can launch it directly, and invoke only runs
 * send. send builds a PUT form request carrying the message id of the notice at position, parses
 * the body as BaseResponse and collects it with ResultHandler. The handler reads activity.notices
 * at the same position when the response arrives, so that entry must still be there.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ConfirmMessageRequest (private val activity: NoticeActivity, private val position: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send() {
        val keyValues = RxHttp.putForm("/api/v1/message/confirmMessage")
        keyValues.add(
            "userMessageId",
            activity.notices.get(position).getMessageId()
        )

        // typeOf gives the full Java Type of BaseResponse, so SmartParser knows at run time which
        // class to build from the body.
        val generateRequest = SmartParser.wrap<BaseResponse>(
            typeOf<BaseResponse>().javaType
        )
            // catch swallows failures after passing them to RequestErrors.log, so an error leaves the notice
            // unconfirmed and shows no toast.
            val flow: Flow<@JvmSuppressWildcards BaseResponse> = CallFlow<@JvmSuppressWildcards BaseResponse>(keyValues, generateRequest).catch { e ->
                RequestErrors.log(e)
            }
            val handler = ResultHandler(activity, position)
            flow.collect(handler)
    }
     class ResultHandler(private val activity: NoticeActivity, private val position: Int) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            // Only code 200 counts as success; any other code is dropped with no change and no
            // message.
            if(value.code==200){
                // The local entry is marked first, then the whole list is handed back to the
                // adapter so the row is redrawn with its confirmed state.
                activity.notices.get(position).markAsConfirmed()
                activity.getAdapter().setList(activity.notices)
                // reuse one shared toast instead of stacking new ones
                if (MyApplication.instance!!.applicationContext != null) {
                    var toast = ToastHolder.toast
                    if (toast == null) {

                        ToastHolder.toast = Toast.makeText(
                            MyApplication.instance,
                            "加入成功",
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        toast.setText("加入成功")
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
