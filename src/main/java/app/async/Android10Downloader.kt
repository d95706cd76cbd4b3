/*
 * Downloads the activity's screenshot URL into a snapshot file task and shows a short toast once
 * the flow emits the saved file's Uri. Calling invoke, for example as a coroutine block, only runs
 * download and ignores the scope. Errors are logged and end the flow without a toast.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.TracksSnapshotsActivity
import snapshots.SnapshotFileTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import app.toast.ToastHolder

class Android10Downloader(private val activity: TracksSnapshotsActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = download()
    
    suspend fun download() {
        // The name is built from the current millis, so a millis value of 1234 gives 1234.png and
        // repeated downloads get separate names.
        val fileName = "${System.currentTimeMillis()}.png"
        val snapshotFileTask = SnapshotFileTask(activity, fileName)
        
        RxHttp.get(activity.screenshotPath)
            .toDownloadFlow(snapshotFileTask, false)
            .onProgress { }
            .catch { cause: Throwable ->
                com.amap.api.col._3nsl.RequestErrors.log(cause)
            }
            .collect(Android10CompleteConsumer)
    }
    
    private object Android10CompleteConsumer : FlowCollector<Uri> {
        /**
         * Runs for each emitted Uri, and the value itself is not used.
         */
        override suspend fun emit(value: Uri) {
            "下载完成".toast()
        }
    }
}

// Reuses one shared toast instead of stacking new ones.
private fun String?.toast() {
    // The !! throws if the application instance is not yet set.
    val context = MyApplication.instance!!
    if (context.applicationContext != null) {
        val toast = ToastHolder.toast
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, this, Toast.LENGTH_SHORT)
        } else {
            toast.setText(this)
        }
        ToastHolder.toast!!.show()
    }
}
