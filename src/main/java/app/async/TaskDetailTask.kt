/*
 * Loads one task's detail by taskId and fills TaskDetailActivity with it. run sends a GET request,
 * parses the reply as TaskDetailBean, logs request errors in catch and passes the parsed reply to
 * TaskDetailResultCollector. On code 200 the collector stores the bean on the activity, fills the
 * header text and images, and builds the route list as start point, pathway points and end point.
 * It then applies the task state and hands the list to the adapter. Any other code only shows the
 * server message in the shared toast. The private pathwayPoint helper builds the start and end
 * entries.
 */
package app.async

import android.view.View
import com.amap.api.col._3nsl.RequestErrors
import com.bumptech.glide.Glide
import com.dorsano.MyApplication
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.entity.TaskDetailBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskDetailTask(private val activity: TaskDetailActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val project = RxHttp.get("/api/v1/task/getTaskDetail")
        // taskId is read from the activity when run executes.
        project.add("taskId", activity.taskId)
        // catch only covers the request and parsing; an exception thrown in the collector, such as
        // from a short date string, leaves run.
        CallFlow<TaskDetailBean>(project, SmartParser.wrap(typeOf<TaskDetailBean>().javaType)).catch { RequestErrors.log(it) }
            .collect(TaskDetailResultCollector(activity))
    }


    class TaskDetailResultCollector(private val activity: TaskDetailActivity) : FlowCollector<TaskDetailBean> {
        override suspend fun emit(value: TaskDetailBean) {
            if (value.code == 200) {
                // The whole reply is kept on the activity before any view is filled.
                activity.taskDetail = value
                // or on Booleans does not short-circuit, so both flags are read; the bottom bar is
                // shown if either is true and is never hidden here.
                if (value.data.isLeader or value.data.isAdmin) {
                    activity.binding.rlBottom.visibility = View.VISIBLE
                }
                activity.binding.tvTaskTitle.text = value.data.taskTitle
                // substring(0, 10) keeps the first ten characters of each date and joins them with
                // " - "; a date string shorter than ten characters throws.
                activity.binding.tvDate.text = value.data.beginDate.substring(
                    0,
                    10
                ) + " - " + value.data.endDate.substring(0, 10)
                // The count is the number of list entries, e.g. three participants show as "3人".
                activity.binding.tvNumber.text = "${value.data.participantList.size}人"
                activity.binding.tvDescription.text = value.data.description
                Glide.with(activity).load(value.data.taskCover).into(activity.binding.ivTaskCover)
                // Only the first photo is loaded; a null or empty list passes null to Glide.
                Glide.with(activity).load(value.data.taskPhotoList?.firstOrNull())
                    .into(activity.binding.ivTaskPhoto)
                // Entries are appended to the activity's existing list, which is not cleared here,
                // so running this collector again adds the route a second time.
                val items = activity.items

                // Start point first, then the pathway points, then the end point
                items.add(
                    pathwayPoint(
                        beginDate = value.data.beginLocation.beginDate,
                        description = value.data.beginLocation.description,
                        endDate = value.data.beginLocation.endDate,
                        latitude = value.data.beginLocation.latitude,
                        location = value.data.beginLocation.location,
                        locationAddress = value.data.beginLocation.locationAddress,
                        longitude = value.data.beginLocation.longitude,
                        taskId = 0
                    )
                )
                // A null pathway list is skipped, leaving only start and end; e.g. three pathway
                // points give five items.
                value.data.pathwayPointList?.let { items.addAll(it) }
                // The start entry is built with taskId 0 and the end entry with taskId 1, not the
                // task's id.
                items.add(
                    pathwayPoint(
                        beginDate = value.data.endLocation.beginDate,
                        description = value.data.endLocation.description,
                        endDate = value.data.endLocation.endDate,
                        latitude = value.data.endLocation.latitude,
                        location = value.data.endLocation.location,
                        locationAddress = value.data.endLocation.locationAddress,
                        longitude = value.data.endLocation.longitude,
                        taskId = 1
                    )
                )
                // The state comes from the reply's state field and is applied through the
                // activity's static updateState.
                TaskDetailActivity.updateState(value.data.state, activity)
                // setList comes after every item is appended, so the adapter gets the complete
                // route at once.
                activity.adapter.setList(items)

            } else {
                // In this branch taskDetail, the views and items stay as they were; only the
                // message is shown.
                val message = value.message
                if (MyApplication.instance!!.applicationContext != null) {
                    // A single Toast instance is reused and only its text replaced
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, message, 0)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }

}

/**
 * PathwayPoint is a Java class, so it takes no named arguments: this one does and passes them on
 * in order. taskId becomes the point type the adapter draws (0 start, 1 end).
 */
private fun pathwayPoint(beginDate: String?, description: String?, endDate: String?, latitude: String,
                         location: String, locationAddress: String, longitude: String, taskId: Int) =
    TaskDetailBean.Data.PathwayPoint(beginDate, description, endDate, latitude, location, locationAddress, longitude, 0, taskId)
