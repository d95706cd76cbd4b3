/*
 * Requests up to 1000 of the user's messages and sends the reply to MessageListCollector. On
 * failure, MessageListErrorHandler receives the exception together with the screen. The class form
 * makes the same load launchable as a coroutine block.
 */
package app.async

import com.dorsano.activity.NoticeActivity
import com.dorsano.entity.ResponseNotice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MessageListLoader(activity: NoticeActivity) {
    CallFlow<ResponseNotice>(
        RxHttp.get("/api/v1/message/getMyMessageList").apply { add("limit", 1000) },
        SmartParser.wrap(typeOf<ResponseNotice>().javaType)
    )
        .catch { MessageListErrorHandler(activity, it) }
        .collect { MessageListCollector(it, activity) }
}

// The launchable form the screen and its reload button start (Java: new MessageListLoader(activity, null)).
class MessageListLoader(private val activity: NoticeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Every invocation issues a fresh request, so reloading simply launches it again.
     */
    override suspend fun invoke(scope: CoroutineScope) = MessageListLoader(activity)
}
