package app.async

import com.amap.api.col._3nsl.j6

/**
 * Nothing on screen changes here; the list stays as before.
 */
suspend fun ParticipantListErrorHandler(exception: Throwable) {
    j6.i(exception)
}
