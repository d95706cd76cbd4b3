/*
 * Fetches the v2 task info for taskId. On code 200 it stores the data on the screen, then fills
 * the header texts, the state, the day and participant adapters and the map route, in that order.
 * Other codes toast the message.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.dorsano.R
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.ActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import toast.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads the activity [taskId] into [ActivityDetailActivity.activityInfo] and fills the screen: title,
 * counts, state, the days and participants lists, and the route on the map.
 */
class TaskDetailCoroutine(
    private val taskId: Int,
    private val activity: ActivityDetailActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/api/v2/task/getTaskInfo").add("taskId", taskId)
        CallFlow<ActivityInfo>(request, SmartParser.wrap(typeOf<ActivityInfo>().javaType)).catch { RequestErrors.log(it) }.collect {
            if (it.code != 200) {
                ToastUtils.setText(it.message)
                return@collect
            }
            val data = it.data
            activity.activityInfo = data
            with(activity.binding) {
                tvTaskTitle.text = data.taskTitle
                tvDepartureDate.text = data.departureDate
                tvPlanCount.text = data.planCount.toString()
                tvTripCount.text = data.tripCount.toString()
                // Shows the participant count with the 人 suffix, e.g. 5 participants give 5人.
                tvNumber.text = "${data.participantList.size}人"
                // Shows the bottom bar for a leader or admin only; otherwise its visibility is
                // left as it was.
                if (data.isLeader || data.isAdmin) rlBottom.visibility = android.view.View.VISIBLE
            }
            activity.updateState(data.state)
            // The screen's lists are cleared and refilled in place, then handed to their adapters,
            // so a reload replaces rows rather than appending them.
            activity.dayList.clear()
            activity.dayList.addAll(data.planList)
            (activity.dayAdapter.value as app.adapter.ActivityPlanAdapter).setList(activity.dayList)
            activity.photoList.clear()
            activity.photoList.addAll(data.participantList)
            (activity.photoAdapter.value as app.adapter.ParticipantAdapter).setList(activity.photoList)
            val positions = data.routeList.map { route -> LatLng(route.latitude.toDouble(), route.longitude.toDouble()) }
            activity.positions.clear()
            activity.positions.addAll(positions)
            // Clearing the map first removes the previous route, so a reload never stacks
            // polylines; an empty route leaves the map blank and skips the zoom.
            activity.map.clear()
            if (positions.isNotEmpty()) {
                activity.map.addPolyline(
                    PolylineOptions().addAll(positions).width(20f)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture2))
                )
                activity.zoomToBounds(positions)
            }
        }
    }
}
