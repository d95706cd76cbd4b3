/*
 * Marks one notice as read on the server with a form PUT carrying its message id. On a 200 code it
 * marks the local item read and passes the whole list back to the adapter. Other codes, and logged
 * request errors, leave the list unchanged.
 */
package app.async

import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun updateReadStateCoroutine(activity: NoticeActivity, position: Int) {
    val params = RxHttp.putForm("/api/v1/message/updateIsReadState")
    // position must be a valid index into notices, or this throws before any request is sent.
    params.add("userMessageId", activity.notices[position].messageId)
    val r = SmartParser.wrap<BaseResponse>(typeOf<BaseResponse>().javaType)
    CallFlow<BaseResponse>(params, r).catch { e -> com.amap.api.col._3nsl.RequestErrors.log(e) }.collect {
        if(it.code == 200){
            activity.notices[position].markAsRead()
            activity.adapter.setList(activity.notices)
        }
    }
}
