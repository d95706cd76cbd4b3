/*
 * Forwards a failure of the start-recording request to RequestErrors.log.
 */
package app.async

class StartRecordErrorHandler {

    fun handle(cause: Throwable) {

        com.amap.api.col._3nsl.RequestErrors.log(cause)

    }
}
