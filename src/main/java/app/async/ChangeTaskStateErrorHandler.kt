/*
 * Passes request failures from the task state change to RequestErrors.log.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

class ChangeTaskStateErrorHandler(private val error: Throwable) {

    fun handle(){

        RequestErrors.log(error)

    }

}
