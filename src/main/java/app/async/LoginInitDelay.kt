/*
 * Waits 200 ms, then shows the login screen's keyboard through LoginActivity.showKeyboard.
 */
package app.async

import com.dorsano.activity.LoginActivity
import kotlinx.coroutines.delay

/**
 * 登录页监听器触发的延迟任务。
 * 等待 200 毫秒后调用 [LoginActivity.onInitDelayFinished]。
 */
internal class LoginInitDelay(
    private val activity: com.dorsano.activity.LoginActivity,
) {

    suspend fun execute() {
        delay(200L)
        activity.showKeyboard()
    }
}
