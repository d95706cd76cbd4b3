/*
 * Runs a countdown as a flow: onStart first gets the caller's scope, then the values from seconds
 * down to 0 reach onTick one per second. onFinish is called once the flow ends, normally or by an
 * error, and errors are logged under the activity's tag instead of thrown. run suspends for the
 * whole countdown.
 */
package app.async

import android.util.Log
import com.dorsano.activity.LogoffVerCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LogoffCountDown(
    private val seconds: Int,
    private val onStart: (CoroutineScope) -> Unit,
    private val onFinish: () -> Unit,
    private val activity: LogoffVerCodeActivity,
    private val onTick: (second: Int) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // emits seconds, seconds - 1, ..., 0 with a one second pause before each value
        flow {
            // For seconds = 3 this emits 3, 2, 1, 0 over about four seconds; a negative value
            // emits nothing, but onStart and onFinish still run.
            for (second in seconds downTo 0) {
                delay(1000L)
                emit(second)
            }
        }.onStart {
            onStart(scope)
        }.onCompletion {
            onFinish.invoke()
        }.catch {
            // Only errors from upstream are caught here, so an exception thrown inside onTick is
            // not logged by this block.
            Log.e(activity.tag, it.message ?: "Unkown Error")
        }.collect { second ->
            onTick(second)
        }
    }
}
