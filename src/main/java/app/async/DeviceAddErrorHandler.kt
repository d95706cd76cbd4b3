package app.async

import com.amap.api.col._3nsl.RequestErrors

/**
 * Failures go only to RequestErrors.log, and the activity stays open.
 */
fun deviceAddErrorHandler(
    it: Throwable
) {
    RequestErrors.log(it)
}
