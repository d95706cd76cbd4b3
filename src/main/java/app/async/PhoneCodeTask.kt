/*
 * Requests a phone verification code for the number held by RegisterVerCodeActivity and checks the
 * reply. The class is itself a suspending function of a CoroutineScope, so it can be passed
 * directly to a coroutine builder, and invoke only calls run. run builds the GET request, turns it
 * into a flow parsed as BaseResponseBean, logs request failures in catch, and hands the parsed
 * reply to PhoneCodeResultCollector, which only logs when the data flag is false.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.RegisterVerCodeActivity
import com.dorsano.entity.BaseResponseBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PhoneCodeTask(private val activity: RegisterVerCodeActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val project = RxHttp.get("/api/v1/user/getPhoneValidCode")
        // phoneNum is read from the activity when run executes, not when the task is built.
        project.add("phone", activity.phoneNum)
        // typeOf(...).javaType gives SmartParser the full runtime type to parse the body into,
        // which is why run needs the OptIn.
        CallFlow<BaseResponseBean>(project, SmartParser.wrap(typeOf<BaseResponseBean>().javaType))
            .catch {
                RequestErrors.log(it)
            }
            .collect(PhoneCodeResultCollector(activity))
    }

    class PhoneCodeResultCollector(private val activity: RegisterVerCodeActivity) : FlowCollector<BaseResponseBean> {
        override suspend fun emit(value: BaseResponseBean) {
            // Throws if data is null or not a Boolean. This happens inside the collector, so the
            // catch above does not handle it. A true value does nothing.
            if (!(value.data as Boolean)){
                // Only a log line is written; the activity gets no call from here.
                Log.e(activity.tag, "getPhoneValidCode: 获取失败")
            }
        }
    }
}
