package app.async

import com.amap.api.col._3nsl.j6
import com.dorsano.activity.NoticeActivity

/**
 * Unlike the other handlers here, this one is given a view.
 */
suspend fun MessageListErrorHandler(activity: NoticeActivity, exception: Throwable) {
    j6.j(exception, activity.binding.llDefaultPageNetwork)
}
