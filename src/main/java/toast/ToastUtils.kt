/*
 * Shows a short toast with the given text. A single stored Toast is reused, with only its text
 * changed on each call after the first.
 */
package toast

import android.widget.Toast
import app.toast.ToastHolder
import com.dorsano.MyApplication

/** Shows a message through the shared Toast of [ToastHolder]. */
object ToastUtils {
    @JvmStatic
    fun setText(text: String) {
        val toast = ToastHolder.toast
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, text, Toast.LENGTH_SHORT)
        } else {
            toast.setText(text)
        }
        ToastHolder.toast!!.show()
    }
}
