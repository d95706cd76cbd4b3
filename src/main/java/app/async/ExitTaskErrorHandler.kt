package app.async

import com.amap.api.col._3nsl.j6

/**
 * The activity is not finished when the request throws.
 */
suspend fun ExitTaskErrorHandler(exception: Throwable) {
    j6.i(exception)
}
