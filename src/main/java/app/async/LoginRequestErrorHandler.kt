package app.async

import com.amap.api.col._3nsl.RequestErrors

/**
 * Only passes the failure to RequestErrors.log; nothing is shown to the user.
 */
public class LoginRequestErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        RequestErrors.log(error)
    }
}
