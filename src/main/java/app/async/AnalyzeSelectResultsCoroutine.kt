/*
 * Uploads the file at a picked content uri to the server's file endpoint as a multipart form and
 * reports the outcome with toasts. The uri string is read from the shared Ref only when the
 * coroutine runs. Request failures are logged, a 200 reply is passed on with the uri, and any
 * other code shows the server's message.
 */
package app.async

import android.net.Uri
import com.amap.api.col._3nsl.ServerAddresses
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.PublishTaskActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnalyzeSelectResultsCoroutine(private val activity: PublishTaskActivity, private val path: Ref.ObjectRef<String>, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so both entry points run the same upload.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val contentUri = Uri.parse(path.element)
        val postical = RxHttp.postForm("${ServerAddresses.api}file/")
        // The part is named "file" and its content is read from the uri through the activity.
        postical.addPart(activity, "file", contentUri)
        CallFlow<BaseResponseList>(postical, SmartParser.wrap(typeOf<BaseResponseList>().javaType)).onProgress { }
            .catch {
                RequestErrors.log(it)
            }
            .collect {
                if (it.code == 200) {
                    showToast("上传成功")
                    // The upload becomes the task's photo, shown from the picked uri (the screen's upload collector).
                    ImageUploadCallback<Any>(activity, contentUri).emit(it)
                } else {
                    showToast(it.message)
                }
            }
    }
}
