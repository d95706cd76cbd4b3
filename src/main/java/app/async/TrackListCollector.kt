/*
 * Applies a track-list response to SelectTracksActivity. On code 200 it hides the network-error
 * page and shows either the tracks, with earlier selections ticked, or the empty-data page. Other
 * codes change nothing on screen.
 */
package app.async

import android.view.View
import com.dorsano.activity.SelectTracksActivity
import com.dorsano.entity.ResponseTrajectoryList

fun trackListCollector(activity: SelectTracksActivity, it: ResponseTrajectoryList) {
    with(activity){
        if (it.code == 200) {
            binding.llDefaultPageNetwork.visibility = View.GONE
            if (it.data.isNotEmpty()) {
                tracks = it.data as MutableList<ResponseTrajectoryList.Data>
                // mark the tracks that were already selected
                if (selectedIds.size > 0) {
                    // Every selected id is compared with every track, so a track is ticked when
                    // any id equals its trajectoryId; ids with no matching track are skipped.
                    for (i in selectedIds.indices) {
                        for (j in tracks.indices) {
                            if (selectedIds[i] == tracks[j].trajectoryId) {
                                tracks[j].isChecked = true
                            }
                        }
                    }
                }
                adapter.setList(tracks)
                binding.llDefaultPageData.visibility = View.GONE
            } else {
                // On an empty result, tracks and the adapter keep whatever they held before.
                binding.llDefaultPageData.visibility = View.VISIBLE
            }
        }
    }
}
