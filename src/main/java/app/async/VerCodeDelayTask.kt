/*
 * A coroutine body that waits 200 milliseconds and then asks RegisterVerCodeActivity to show the
 * keyboard. delay suspends without blocking the thread.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorsano.activity.RegisterVerCodeActivity
import kotlinx.coroutines.delay

class VerCodeDelayTask(
    private val activity: RegisterVerCodeActivity,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // If the scope is cancelled during this wait, showKeyboard is skipped.
        delay(200)
        activity.showKeyboard()
    }

}
