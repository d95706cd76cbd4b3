package app.async

import com.amap.api.col._3nsl.j6

/**
 * Failures here never call onDone, so the caller's completion step is skipped.
 */
suspend fun ExecutingTaskErrorHandler(exception: Throwable) {
    j6.i(exception)
}
