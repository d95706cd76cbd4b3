package app.async

import com.dorsano.activity.RegisterVerCodeActivity
import kotlinx.coroutines.delay

class VerCodeDelayTask(
    private val activity: RegisterVerCodeActivity
){

    suspend fun run() {

        // Suspends 200 ms without blocking; if the coroutine is cancelled first, the keyboard is
        // not shown.
        delay(200)
        activity.showKeyboard()
    }

}
