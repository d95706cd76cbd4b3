/*
 * Downloads the activity's screenshot URL to a PNG named by timestamp, under the external storage
 * root and the activity's DCIM directory name. It shows a short toast when the flow emits. Errors
 * are only logged, so a failed download shows nothing.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.Environment
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.TracksSnapshotsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import app.toast.ToastHolder

class SnapshotDownloader(private val activity: TracksSnapshotsActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = download()
    
    suspend fun download() {
        // For example, a root of /storage/x, a directory of Camera and a millis value of 1234 give
        // /storage/x/Camera/1234.png.
        val filePath = "${Environment.getExternalStorageDirectory()}/" +
                "${activity.dcimDirectory}/${System.currentTimeMillis()}.png"
        
        RxHttp.get(activity.screenshotPath)
            .toDownloadFlow(filePath)
            .onProgress { }
            .catch { cause: Throwable ->
                com.amap.api.col._3nsl.RequestErrors.log(cause)
            }
            .collect(DownloadCompleteConsumer)
    }
    
    private object DownloadCompleteConsumer : FlowCollector<String> {
        /**
         * The emitted String is not used, so any emission counts as completion.
         */
        override suspend fun emit(value: String) {
            "下载完成".toast()
        }
    }
}

// Reuses one shared toast instead of stacking new ones.
private fun String?.toast() {
    val context = MyApplication.instance!!
    if (context.applicationContext != null) {
        val toast = ToastHolder.toast
        // The first call creates the shared toast, and later calls only change its text before
        // showing it again.
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, this, Toast.LENGTH_SHORT)
        } else {
            toast.setText(this)
        }
        ToastHolder.toast!!.show()
    }
}
