package app.async

import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun updateReadStateCoroutine(activity: NoticeActivity, position: Int) {
    val params = l5.k_2.t("/api/v1/message/updateIsReadState")
    params.u(activity.notices[position].messageId, "userMessageId")
    val r = m5.c_2.b(typeOf<BaseResponse>().javaType)
    // Request failures go to the catch handler, so collect only sees responses, and a non-200 code
    // leaves the notice unread.
    h5.e_2<BaseResponse>(params, r).catch { e -> com.amap.api.col._3nsl.j6.i(e) }.collect {
        if(it.code == 200){
            activity.notices[position].markAsRead()
            activity.adapter.h(activity.notices)
        }
    }
}
