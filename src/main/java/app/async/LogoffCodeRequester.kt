/*
 * Asks the server for a logoff validation code with a GET that has no parameters, and parses the
 * reply as a BaseResponseBean through one CallFlow. Request errors go to RequestErrors.log through
 * catch, so the collector runs only for a parsed response. Any reply whose data is not exactly
 * true is logged under the activity's tag.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import com.dorsano.activity.LogoffVerCodeActivity
import com.dorsano.entity.BaseResponseBean
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlinx.coroutines.flow.catch

class LogoffCodeRequester(private val activity: LogoffVerCodeActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestCode()

    suspend fun requestCode() {
        RxHttp
            .get("/api/v1/user/getLogoffValidCode")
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
                if (bean.data != true) {
                    Log.e(activity.tag, "getPhoneValidCode: 获取失败")
                }
            }
    }
}
