/*
 * Hands any failure of the executing-task load to RequestErrors.log and does nothing else.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

suspend fun ExecutingTaskErrorHandler(exception: Throwable) {
    RequestErrors.log(exception)
}
