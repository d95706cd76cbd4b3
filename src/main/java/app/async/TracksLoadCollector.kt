/*
 * Appends each non-empty 200 response to activity.trajectories and gives the adapter the whole
 * grown list, so repeated loads add up rather than replace each other.
 */
package app.async

import android.view.View
import com.dorsano.activity.TracksLoadActivity
import com.dorsano.entity.ResponseTrajectoryList

fun tracksLoadCollector(activity: TracksLoadActivity, it: ResponseTrajectoryList) {
    val binding = activity.binding
    if (it.code == 200) {
        binding.llDefaultPageNetwork.visibility = View.GONE
        if (it.data.isNotEmpty()) {
            activity.trajectories.addAll(it.data)
            activity.adapter.setList(activity.trajectories)
            binding.llDefaultPageData.visibility = View.GONE
        } else {
            // An empty response shows the empty page only when nothing was loaded before.
            if (activity.trajectories.size <= 0) {
                binding.llDefaultPageData.visibility = View.VISIBLE
            }
        }
    }
}
