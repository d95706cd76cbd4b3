/*
 * Passes request failures from the task location load to RequestErrors.log.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors

class TaskLocationErrorHandler(private val error: Throwable) {

    fun handle(){

        RequestErrors.log(error)

    }

}
