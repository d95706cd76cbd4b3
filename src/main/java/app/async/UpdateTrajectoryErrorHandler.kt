/*
 * Passes request failures from the trajectory update to RequestErrors.log.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

class UpdateTrajectoryErrorHandler(private val error:Throwable) {

    fun handle() {

        RequestErrors.log(error)

    }

}
