package app.async

import com.amap.api.col._3nsl.j6

/**
 * Failures go only to j6.i, and the screen stays open.
 */
fun vehicleAddErrorHandler(
    it: Throwable
) {
    j6.i(it)
}
