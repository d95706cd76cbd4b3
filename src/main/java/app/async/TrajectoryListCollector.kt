/*
 * On a 200 reply, hides the network-error page and appends the returned tracks to trackList; other
 * codes are ignored.
 */
package app.async

import android.view.View
import com.dorsano.activity.TracksListActivity
import com.dorsano.entity.ResponseTrajectoryList

suspend fun TrajectoryListCollector(
    response: ResponseTrajectoryList,
    activity: TracksListActivity
) {
    if (response.code == 200) {
        activity.binding.llDefaultPageNetwork.visibility = View.GONE
        if (response.data.isNotEmpty()) {
            activity.trackList.addAll(response.data)
            activity.trackAdapter.setList(activity.trackList)
            activity.binding.llDefaultPageData.visibility = View.GONE
        } else {
            // Because tracks accumulate, an empty reply shows the empty page only when nothing was
            // loaded before; for example, 3 earlier tracks keep it hidden.
            if (activity.trackList.size <= 0) {
                activity.binding.llDefaultPageData.visibility = View.VISIBLE
            }
        }
    }
}
