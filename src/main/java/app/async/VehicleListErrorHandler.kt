package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.VehicleListActivity

/**
 * Passes the nullable failure and the network-error page view to RequestErrors.logAndShow.
 */
fun vehicleListErrorHandler(
    activity: VehicleListActivity,
    it: Throwable?
) {
    RequestErrors.logAndShow(it, activity.binding.llDefaultPageNetwork)
}
