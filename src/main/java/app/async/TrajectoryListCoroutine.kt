/*
 * Fetches the user's trajectories matching a title, up to 1000, and adds them to
 * TracksLoadAddListActivity's list. Each entry whose id appears in activity.collectionId is marked
 * selected before the list reaches the adapter. The companion invoke builds an instance and runs
 * it in one call. Failures are swallowed by TrajectoryListErrorHandler, and non-200 responses
 * change nothing.
 */
package app.async

import android.view.View
import com.dorsano.activity.TracksLoadAddListActivity
import com.dorsano.entity.ResponseTrajectoryList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.storage.AppGlobals

class TrajectoryListCoroutine(private val title: String, private val activity: TracksLoadAddListActivity) {
    companion object {
        suspend fun invoke(title: String, activity: TracksLoadAddListActivity) = TrajectoryListCoroutine(title, activity)()
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val post = RxHttp.get("/api/v1/trajectory/getMyTrajectoryList")
        val tk = AppGlobals.mv.decodeString("tempTk")
        // The tk header carries the value stored under "tempTk".
        post.setHeader("tk", tk)
        post.add("title", title)
        post.add("limit", 1000)
        val ofType = typeOf<ResponseTrajectoryList>()
        val type = ofType.javaType
        val company = CallFlow<ResponseTrajectoryList>(post, SmartParser.wrap(type)).catch(TrajectoryListErrorHandler())
        company.collect(TrajectoryListCollector(activity))
    }

    /**
     * With this handler in the catch, a failure just ends the flow and the placeholders keep their
     * current visibility.
     */
    private class TrajectoryListErrorHandler : suspend (FlowCollector<ResponseTrajectoryList>, Throwable) -> Unit {
        // Request errors are ignored
        override suspend fun invoke(collector: FlowCollector<ResponseTrajectoryList>, e: Throwable) {
        }
    }

    private inner class TrajectoryListCollector(private val activity: TracksLoadAddListActivity) : FlowCollector<ResponseTrajectoryList> {
        override suspend fun emit(value: ResponseTrajectoryList) {
            if (value.code == 200) {
                activity.binding.llDefaultPageNetwork.visibility = View.GONE
                if (value.data.isNotEmpty()) {
                    // addAll appends, so a second call without clearing trajectories adds the same
                    // entries again.
                    activity.trajectories.addAll(value.data)
                    if (activity.collectionId.size > 0) {
                        // Mark the trajectories whose ids were already chosen
                        for (i in 0 until activity.collectionId.size) {
                            for (c in 0 until activity.trajectories.size) {
                                if (activity.collectionId[i] != null && activity.collectionId[i]!!.toInt() == activity.trajectories[c].id) {
                                    activity.trajectories[c].selected = true
                                }
                            }
                        }
                    }
                    activity.adapter.setList(activity.trajectories)
                    activity.binding.llDefaultPageData.visibility = View.GONE
                } else if (activity.trajectories.size <= 0) {
                    activity.binding.llDefaultPageData.visibility = View.VISIBLE
                }
            }
        }
    }
}
