package app.async

import com.amap.api.col._3nsl.j6
import com.dorsano.activity.SelectTracksActivity

/**
 * Hands the failure and the network-error page view to j6.j.
 */
fun trackListErrorHandler(
    activity: SelectTracksActivity,
    it: Throwable
) {
    j6.j(it, activity.binding.llDefaultPageNetwork)
}
