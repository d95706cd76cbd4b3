package app.async

import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.entity.BaseResponse
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The activity closes only after a 200 reply; errors and other codes leave it open.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ExitTaskSender(activity: ActivityDetailActivity) {
    e_2<BaseResponse>(
        k_2.t("/api/v1/task/exitTask").apply { u(activity.taskId, "taskId") },
        c_2.b(typeOf<BaseResponse>().javaType)
    )
        .catch { ExitTaskErrorHandler(it) }
        .collect { ExitTaskCollector(it, activity) }
}
