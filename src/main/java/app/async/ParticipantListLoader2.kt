package app.async

import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.entity.TaskParticipantList

class ParticipantListLoader2(private val activity: ParticipantDeleteActivity) {

    suspend fun load() {
        l5.k_2
            .p("/api/v2/task/getTaskParticipantList")
            .apply {
                u(activity.taskId, "taskId")
                // One request with a limit of 1000. No further pages are fetched.
                u(1000, "limit")
                u(true, "isIncludeSource")
            }
            .let { request ->
                h5.e_2<TaskParticipantList>(request, m5.c_2.b(a4.l_2.e(TaskParticipantList::class)))
            }
            .let { flow ->
                g4.i_2(
                    flow,
                    {
                        com.amap.api.col._3nsl.j6.i(it)
                    }
                )
            }
            .a { participantList ->
                if (participantList.code == 200) {
                    // The activity keeps this list and the adapter gets the same one. Any code
                    // other than 200 leaves the previous list and adapter data unchanged.
                    activity.participants = participantList.data as MutableList<TaskParticipantList.Data>
                    activity.adapter.setData(activity.participants)
                }
            }
    }
}
