package app.async

import com.dorsano.activity.RegisterPasswordActivity
import kotlinx.coroutines.delay

class DelayedActionCoroutine(private val activity: RegisterPasswordActivity) {
    suspend operator fun invoke() {
        // Waits 200 ms; if cancelled first, the action never runs.
        delay(200)
        activity.performDelayedAction()
    }
}
