/*
 * Fetches up to 1000 participants and routes the reply to ParticipantListCollector, or a failure
 * to ParticipantListErrorHandler. Unlike the other loaders, the launchable form here is a factory
 * function that returns a lambda with a CoroutineScope receiver, rather than a class.
 */
package app.async

import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.entity.ParticipantBean
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opt-in is needed because typeOf(...).javaType is marked experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ParticipantListLoader(activity: SelectPeopleActivity) {
    CallFlow<ParticipantBean>(
        RxHttp.get("/api/v1/task/getParticipantList").apply { add("limit", 1000) },
        SmartParser.wrap(typeOf<ParticipantBean>().javaType)
    )
        .catch { ParticipantListErrorHandler(it) }
        .collect { ParticipantListCollector(it, activity) }
}

/** The launchable form the screen starts: `launch(block = ParticipantListLoader(activity, null))`. */
fun ParticipantListLoader(activity: SelectPeopleActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ParticipantListLoader(activity) }
