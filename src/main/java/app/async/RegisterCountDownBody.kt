/*
 * Runs a countdown as a cold flow and reports its progress through callbacks supplied by the
 * caller. invoke chains the steps in a fixed order. onStart fires with the outer scope before the
 * first tick, and each value from CountDownTicker goes to onTick. onFinish runs when the flow
 * ends, and upstream errors are logged under the activity's tag instead of propagating.
 */
package app.async

import kotlin.coroutines.Continuation
import android.util.Log
import com.dorsano.activity.RegisterVerCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterCountDownBody(
    private val seconds:Int,
    private val onStart:(CoroutineScope)->Unit,
    private val onFinish:()->Unit,
    private val activity: RegisterVerCodeActivity,
    private val onTick:(Int)->Unit,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    // Emits seconds, seconds - 1, ..., 0 with one second between values
    class CountDownTicker( private val seconds: Int) {
        suspend fun collect(emitter: FlowCollector<Int>) {
            // The delay comes before each emit, so seconds = 3 gives 3, 2, 1 and 0 at one, two,
            // three and four seconds. A negative count emits nothing but still triggers onStart
            // and onFinish.
            for (i in seconds downTo 0) {
                delay(1_000)
                emitter.emit(i)
            }
        }
    }

    class CountDownStartEmitter(
        private val onStart: (CoroutineScope) -> Unit,
        private val scope: CoroutineScope
    ) {
        fun run() {
            onStart(scope)
        }
    }

    class CountDownCompletion(private val onFinish: () -> Unit) {
        fun run() {
            onFinish()
        }
    }

    class CountDownErrorHandler(private val activity: RegisterVerCodeActivity, private val error: Throwable) {
        fun handle() {
            Log.e(activity.tag, error.message ?: "Unkown Error")
        }
    }


    class CountDownCollector (private val onTick:(Int)->Unit) : FlowCollector<Int> {
        override suspend fun emit(value: Int) = onTick(value)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            CountDownTicker(seconds).collect(this)
        }.onStart {
            CountDownStartEmitter(onStart, scope).run()
        }.onCompletion {
            CountDownCompletion(onFinish).run()
        }.catch {
            CountDownErrorHandler(activity, it).handle()
        }.collect(
            CountDownCollector(onTick)
        )
    }
}
