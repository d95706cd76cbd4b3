/*
 * Loads the participant list of the activity's task and hands it to the activity's adapter. The
 * GET sends taskId, a limit of 1000 and isIncludeSource. It runs through one CallFlow parsed as
 * TaskParticipantList, and request errors go to RequestErrors.log, so nothing is collected for
 * them.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.entity.TaskParticipantList
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlinx.coroutines.flow.catch

class ParticipantListLoader2(private val activity: ParticipantDeleteActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed directly as a
     * coroutine block, for example to launch. The scope argument itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        RxHttp
            .get("/api/v2/task/getTaskParticipantList")
            .apply {
                add("taskId", activity.taskId)
                add("limit", 1000)
                add("isIncludeSource", true)
            }
            .let { request ->
                CallFlow<TaskParticipantList>(request, SmartParser.wrap(TaskParticipantList::class.java))
            }
            .let { flow ->
                flow.catch(
                    {
                        com.amap.api.col._3nsl.RequestErrors.log(it)
                    }
                )
            }
            .collect { participantList ->
                if (participantList.code == 200) {
                    activity.participants = participantList.data as MutableList<TaskParticipantList.Data>
                    // The field is assigned first, so the adapter receives the list just stored on
                    // the activity.
                    activity.getAdapter().setNewData(activity.participants)
                }
            }
    }
}
