package app.async

import com.dorsano.activity.LogoffVerCodeActivity
import kotlinx.coroutines.delay

/**
 * Defers the activity's onDelayedInit by a fixed 200 ms.
 */
class LogoffCodeCoroutine(private val activity: LogoffVerCodeActivity) {
    suspend operator fun invoke() {
        // Runs 200 ms after the listeners are set up
        delay(200)
        // Not reached if the coroutine is cancelled during the delay.
        activity.onDelayedInit()
    }
}
