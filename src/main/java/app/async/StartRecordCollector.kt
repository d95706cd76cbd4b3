/*
 * Handles the server reply to a start-recording request. On code 200 it stores the returned id on
 * HomeActivity, leaves tracks mode, swaps the record panel for the detail panel and restarts the
 * chronometer from zero. Any other code shows a short toast asking the user to retry.
 */
package app.async

import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.BaseResponseInt
import extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class StartRecordCollector(
    private val activity: HomeActivity
) : FlowCollector<BaseResponseInt> {

    override suspend fun emit(value: BaseResponseInt) {

        if (value.code == 200) {

            activity.selectedMarkerIndex = value.data
            activity.tracksMode = false
            Log.e(activity.tag, "postStartRecordTrajectory: 开始记录轨迹成功${activity.selectedMarkerIndex}")

            activity.binding.clRecordDetail.visible(true)
            activity.binding.clRecord.visibility = View.GONE
            // The base is set to now, so the elapsed time in the next statement is about 0. The
            // format then becomes "00:%s" and the chronometer's own MM:SS text fills the %s. The
            // prefix is computed only once, so it stays "00".
            activity.binding.chronometer.base = SystemClock.elapsedRealtime()
            activity.startTime = 0
            activity.binding.chronometer
                .format = ("0" + (SystemClock.elapsedRealtime() - activity.binding.chronometer.base) / 1000 / 60).toString() + ":%s"
            activity.binding.chronometer.start()

        } else {

            Toast.makeText(activity, "开始记录失败，请重试", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
