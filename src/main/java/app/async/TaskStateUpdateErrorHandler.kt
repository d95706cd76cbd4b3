/*
 * Forwards a failure of the task state request to RequestErrors.log.
 */
package app.async

class TaskStateUpdateErrorHandler {

    fun handle(cause: Throwable) {

        com.amap.api.col._3nsl.RequestErrors.log(cause)

    }
}
