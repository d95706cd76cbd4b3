/*
 * Fetches the participants matching a query for the people-selection screen and restores the
 * checkmarks of those already chosen. The class is a suspend function of a CoroutineScope whose
 * invoke runs send. send issues a GET with a limit and the query string, parses the body as
 * ParticipantBean and passes it to ResultHandler. The handler replaces activity.participants,
 * marks those whose userId appears in activity.userIds, and then gives the list to the adapter.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.entity.ParticipantBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ParticipantListRequest(private val q: String, private val activity: SelectPeopleActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send() {
        val keyValues = RxHttp.get("/api/v1/task/getParticipantList")
        // The limit is sent as a fixed 1000 for every query.
        keyValues.add(
            "limit",
            1000
        )
        keyValues.add(
            "query",
            q
        )

        val generateRequest = SmartParser.wrap<ParticipantBean>(typeOf<ParticipantBean>().javaType)

            val flow: Flow<ParticipantBean> = CallFlow<ParticipantBean>(keyValues, generateRequest).catch { e ->
                RequestErrors.log(e)
            }
            val handler = ResultHandler(activity)
            flow.collect(handler)
    }
     class ResultHandler(private val activity: SelectPeopleActivity) : FlowCollector<ParticipantBean> {
        override suspend fun emit(value: ParticipantBean) {
            // Unlike the other handlers here, no response code is checked, so every emitted value
            // replaces the list.
            activity.participants = value.data as MutableList<ParticipantBean.Data>

            // re-check participants that were already selected
            if (activity.userIds.size > 0) {
                // The nested scan compares every selected id with every participant, so 3 selected
                // ids over 200 participants makes 600 comparisons. Null ids are skipped before
                // equals is called.
                for (i in 0 until activity.userIds.size){
                    for (l in 0 until activity.participants!!.size){
                        if (activity.userIds.get(i)!=null && activity.userIds.get(i)?.equals(activity.participants!![l].userId)!!){
                            activity.participants!![l].setChecked(true);
                        }
                    }
                }
            }
            // The list is set only after marking, so the adapter binds rows that already carry
            // their checked state.
            activity.adapter.setList(activity.participants)
        }
    }
}
