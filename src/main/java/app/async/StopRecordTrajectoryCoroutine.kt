/*
 * Stops trajectory recording on the server and, on success, resets the recording UI of a
 * HomeActivity and starts the given Intent. run posts a form built from the end location, the
 * map's current location, and the activity's userId, selectedMarkerIndex and recordTimeline, plus
 * the current time. It collects the response with StopRecordTrajectoryCallback. Errors thrown by
 * the request are logged by RequestErrors.log and not rethrown, so the callback sees only
 * responses that arrived.
 */
package app.async

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.BaseResponse
import app.toast.ToastHolder
import extensions.visible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class StopRecordTrajectoryCoroutine(
    private val endLocation: String,
    private val activity: HomeActivity,
    private val intent: Intent
) {

    suspend fun run() {
        // 处理网络IO
        // 发起请求
        RxHttp.postForm("/api/v1/trajectory/stopRecordTrajectory").apply {
            add("endLocation", endLocation)
            add("latitude", activity.aMap!!.myLocation.latitude)
            add("longitude", activity.aMap!!.myLocation.longitude)
            add("deviceId", activity.userId)
            // trajectoryId is taken from selectedMarkerIndex, the same value that is put on the
            // Intent for the next screen on success.
            add("trajectoryId", activity.selectedMarkerIndex)
            add("recordTimeline", activity.recordTimeline)
            add(
                "reportTime",
                System.currentTimeMillis()
            )
        }
            .toFlow<BaseResponse>()
            .catch { RequestErrors.log(it) }
            .collect(
                StopRecordTrajectoryCallback(
                    activity,
                    intent
                )
            )
    }

    class StopRecordTrajectoryCallback(
        private val activity: HomeActivity,
        private val intent: Intent
    ) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            if (value.code == 200) {
                // The recording is reset only once the server has taken the stop, so a refused
                // stop keeps the panel and its points for the retry the toast asks for.
                activity.tracksMode = true
                activity.binding.clRecordDetail.visible(false)
                activity.binding.clRecord.visibility = View.VISIBLE
                activity.recordList.clear()
                Log.e(activity.tag, "stopRecordTrajectory: 结束记录轨迹成功${activity.selectedMarkerIndex}")
                // 复用同一个 Toast
                if (MyApplication.instance!!.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "结束记录轨迹成功", Toast.LENGTH_SHORT)
                    } else {
                        toast.setText("结束记录轨迹成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // The extras are written into the caller's Intent, so that Intent is changed in
                // place before the new screen starts with trajectoryId and isScreenShot set to
                // true.
                intent.putExtra("trajectoryId", activity.selectedMarkerIndex)
                intent.putExtra("isScreenShot", true)
                activity.startActivity(intent)
            } else {
                // Failure shows a new Toast on the activity instead of the shared ToastHolder one,
                // and leaves tracksMode, both panels and recordList as they were.
                Toast.makeText(activity, "结束记录失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
