package app.toast

import android.widget.Toast

/**
 * The one Toast the app shares: created on first use, then only its text is changed and it is
 * shown again, so quick messages replace each other instead of queuing.
 */
object ToastHolder {
    @JvmField
    var toast: Toast? = null
}
