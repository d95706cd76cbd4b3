package app.async

import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.ResponseNotice
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Errors pass the activity to the handler, which hands over its network placeholder view.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MessageListLoader(activity: NoticeActivity) {
    CallFlow<ResponseNotice>(
        RxHttp.get("/api/v1/message/getMyMessageList").apply { add("limit", 1000) },
        SmartParser.wrap(typeOf<ResponseNotice>().javaType)
    )
        .catch { MessageListErrorHandler(activity, it) }
        .collect { MessageListCollector(it, activity) }
}
