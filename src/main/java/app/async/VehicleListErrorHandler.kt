package app.async

import com.amap.api.col._3nsl.j6
import com.dorsano.activity.VehicleListActivity

/**
 * Passes the nullable failure and the network-error page view to j6.j.
 */
fun vehicleListErrorHandler(
    activity: VehicleListActivity,
    it: Throwable?
) {
    j6.j(it, activity.binding.llDefaultPageNetwork)
}
