package app.async

import com.dorsano.activity.TracksListActivity
import com.dorsano.entity.ResponseTrajectoryList
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import store.MmkvStore
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each successful call appends to trackList; nothing here clears it first.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun TrajectoryListLoader(title: String, activity: TracksListActivity) {
    e_2<ResponseTrajectoryList>(
        k_2.p("/api/v1/trajectory/getMyTrajectoryList").apply {
            // The stored tempTk value is read again on every request.
            d.c("tk", MmkvStore.mv.decodeString("tempTk"))
            u(title, "title")
            u(1000, "limit")
        },
        c_2.b(typeOf<ResponseTrajectoryList>().javaType)
    )
        .catch { TrajectoryListErrorHandler(it) }
        .collect { TrajectoryListCollector(it, activity) }
}
