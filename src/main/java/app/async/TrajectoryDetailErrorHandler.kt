/*
 * Forwards a failure of the trajectory detail request to RequestErrors.log.
 */
package app.async

class TrajectoryDetailErrorHandler {

    fun handle(cause: Throwable) {

        com.amap.api.col._3nsl.RequestErrors.log(cause)

    }
}
