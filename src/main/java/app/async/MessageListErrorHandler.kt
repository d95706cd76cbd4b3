/*
 * Passes a load failure, together with the network-error page view, to RequestErrors.logAndShow.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.NoticeActivity

suspend fun MessageListErrorHandler(activity: NoticeActivity, exception: Throwable) {
    RequestErrors.logAndShow(exception, activity.binding.llDefaultPageNetwork)
}
