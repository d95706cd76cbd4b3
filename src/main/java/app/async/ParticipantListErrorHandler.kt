/*
 * Forwards participant-list load failures to RequestErrors.log without changing the screen.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

suspend fun ParticipantListErrorHandler(exception: Throwable) {
    RequestErrors.log(exception)
}
