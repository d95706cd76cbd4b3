/*
 * Shows the password screen's keyboard after a 200 ms pause, run as a coroutine body.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorsano.activity.RegisterPasswordActivity
import kotlinx.coroutines.delay

class DelayedActionCoroutine(private val activity: RegisterPasswordActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the no-argument body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        delay(200)
        activity.showKeyboard()
    }
}
