/*
 * Waits 200 ms, then calls showKeyboard on RegisterLoginActivity; invoke(scope) ignores the scope
 * and simply forwards to the suspend operator.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dorsano.activity.RegisterLoginActivity
import kotlinx.coroutines.delay

class RegisterLoginDelayCoroutine(private val activity: RegisterLoginActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // Runs 200 ms after the listeners are set up
        delay(200)
        activity.showKeyboard()
    }
}
