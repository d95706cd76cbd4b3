package app.async

import com.amap.api.col._3nsl.RequestErrors

/**
 * Failures go only to RequestErrors.log, and the screen stays open.
 */
fun vehicleAddErrorHandler(
    it: Throwable
) {
    RequestErrors.log(it)
}
