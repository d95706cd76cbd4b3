package app.async

import android.view.View
import com.dorsano.activity.TracksLoadAddListActivity
import com.dorsano.entity.ResponseTrajectoryList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import storage.MmkvStore

/**
 * Loads the user's trajectories filtered by title, adds them to the activity's list and marks the
 * ones already chosen.
 */
class TrajectoryListCoroutine(private val title: String, private val activity: TracksLoadAddListActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val post = l5.k_2.p("/api/v1/trajectory/getMyTrajectoryList")
        // A missing "tempTk" entry gives null, which is still sent as the token.
        val tk = MmkvStore.mv.decodeString("tempTk")
        post.d.c("tk", tk)
        post.u(title, "title")
        // At most 1000 trajectories come back from this single request.
        post.u(1000, "limit")
        val ofType = typeOf<ResponseTrajectoryList>()
        val type = ofType.javaType
        val company = h5.e_2<ResponseTrajectoryList>(post, m5.c_2.b(type)).catch(TrajectoryListErrorHandler())
        company.collect(TrajectoryListCollector(activity))
    }

    /**
     * Because failures are swallowed, the list and both placeholder views stay as they were.
     */
    private class TrajectoryListErrorHandler : suspend (FlowCollector<ResponseTrajectoryList>, Throwable) -> Unit {
        // Request errors are ignored
        override suspend fun invoke(collector: FlowCollector<ResponseTrajectoryList>, e: Throwable) {
        }
    }

    private inner class TrajectoryListCollector(private val activity: TracksLoadAddListActivity) : FlowCollector<ResponseTrajectoryList> {
        override suspend fun emit(value: ResponseTrajectoryList) {
            // Responses with any other code are dropped without a message.
            if (value.code == 200) {
                activity.v.llDefaultPageNetwork.visibility = View.GONE
                if (value.data.isNotEmpty()) {
                    // New data is appended to what the activity already holds.
                    activity.trajectories.addAll(value.data)
                    if (activity.collectionId.size > 0) {
                        // Mark the trajectories whose ids were already chosen
                        for (i in 0 until activity.collectionId.size) {
                            for (c in 0 until activity.trajectories.size) {
                                // Null ids are skipped. The nested loops make collectionId.size ×
                                // trajectories.size comparisons, for example 10 × 1000 = 10,000.
                                if (activity.collectionId[i] != null && activity.collectionId[i]!!.toInt() == activity.trajectories[c].id) {
                                    activity.trajectories[c].selected = true
                                }
                            }
                        }
                    }
                    activity.adapter.h(activity.trajectories)
                    activity.v.llDefaultPageData.visibility = View.GONE
                } else if (activity.trajectories.size <= 0) {
                    activity.v.llDefaultPageData.visibility = View.VISIBLE
                }
            }
        }
    }
}
