package app.async

import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.ResponseNotice
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Errors pass the activity to the handler, which hands over its network placeholder view.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MessageListLoader(activity: NoticeActivity) {
    e_2<ResponseNotice>(
        k_2.p("/api/v1/message/getMyMessageList").apply { u(1000, "limit") },
        c_2.b(typeOf<ResponseNotice>().javaType)
    )
        .catch { MessageListErrorHandler(activity, it) }
        .collect { MessageListCollector(it, activity) }
}
