/*
 * Applies a car-list response to VehicleListActivity. A 200 with data replaces vehicles and the
 * adapter's list, an empty 200 shows the empty-data page, and any other code toasts the message.
 */
package app.async

import android.view.View
import com.dorsano.activity.VehicleListActivity
import com.dorsano.entity.CarPageList

fun vehicleListCollector(activity: VehicleListActivity, it: CarPageList) {
    with(activity){
        if (it.code == 200) {
            binding.llDefaultPageNetwork.visibility = View.GONE
            if (it.data.isNotEmpty()) {
                vehicles = it.data as MutableList<CarPageList.Data>
                adapter.setList(vehicles)
                binding.llDefaultPageData.visibility = View.GONE

            } else {
                binding.llDefaultPageData.visibility = View.VISIBLE
            }
        } else {
            showToast(it.message)
        }
    }
}
