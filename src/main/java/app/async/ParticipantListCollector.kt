/*
 * Stores the participant list, ticks those whose userId appears in userIds, and shows the list in
 * the adapter.
 */
package app.async

import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.entity.ParticipantBean

suspend fun ParticipantListCollector(
    response: ParticipantBean,
    activity: SelectPeopleActivity
) {
    // Null data returns early, leaving the old list and adapter unchanged.
    activity.participants = (response.data ?: return) as MutableList<ParticipantBean.Data>
    if (activity.userIds.size > 0) {
        for (j in 0 until activity.userIds.size) {
            for (k in 0 until activity.participants.size) {
                if (activity.userIds[j] == activity.participants[k].userId) {
                    activity.participants[k].checked = true
                }
            }
        }
    }
    activity.adapter.setList(activity.participants)
}
