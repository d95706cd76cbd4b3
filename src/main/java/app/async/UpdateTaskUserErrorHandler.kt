package app.async

import com.amap.api.col._3nsl.j6

/**
 * Only passes the failure to j6.i; nothing is shown to the user.
 */
public class UpdateTaskUserErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        j6.i(error)
    }
}
