/*
 * Closes the activity on code 200; any other code keeps it open and toasts the server's message.
 */
package app.async

import com.dorsano.activity.VehicleListActivity
import com.dorsano.entity.BaseResponse

fun vehicleAddResultHandler(activity: VehicleListActivity, it: BaseResponse) {
    if (it.code == 200) {
        activity.finish()
    } else {
        showToast(it.message)
    }
}
