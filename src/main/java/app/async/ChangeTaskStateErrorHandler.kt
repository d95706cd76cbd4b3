package app.async

import com.amap.api.col._3nsl.j6

/**
 * Holds one failure from the state change request so it can be handed off.
 */
class ChangeTaskStateErrorHandler(private val error: Throwable) {

    fun handle(){

        j6.i(error)

    }

}
