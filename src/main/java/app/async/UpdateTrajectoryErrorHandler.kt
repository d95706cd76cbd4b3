package app.async

import com.amap.api.col._3nsl.j6

/**
 * Holds one failure from the trajectory update request so it can be handed off.
 */
class UpdateTrajectoryErrorHandler(private val error:Throwable) {

    fun handle() {

        j6.i(error)

    }

}
