/*
 * Passes any exit-task request failure to RequestErrors.log; since the collector never runs, the
 * screen is not finished.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

suspend fun ExitTaskErrorHandler(exception: Throwable) {
    RequestErrors.log(exception)
}
