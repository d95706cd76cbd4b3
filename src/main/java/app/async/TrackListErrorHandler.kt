package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.SelectTracksActivity

/**
 * Hands the failure and the network-error page view to RequestErrors.logAndShow.
 */
fun trackListErrorHandler(
    activity: SelectTracksActivity,
    it: Throwable
) {
    RequestErrors.logAndShow(it, activity.binding.llDefaultPageNetwork)
}
