/*
 * Uploads the file at the given path as a multipart part named "file" to the "file/" endpoint
 * under ServerAddresses.api. Upload progress goes to PostPhotoTask and upstream failures go to
 * PublishCoverErrorHandler. The parsed BaseResponseList reply goes to PublishCoverUploadCollector
 * together with the same Uri. Launching the class as a coroutine block runs analyze.
 */
package app.async

import android.net.Uri
import com.amap.api.col._3nsl.ServerAddresses
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SelectResultsAnalyzer(
    private val activity: PublishTitleCoverActivity,
    private val path: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The launch block MediaSelectCallback builds: the path is read from its shared ref. */
    constructor(activity: PublishTitleCoverActivity, ref: kotlin.jvm.internal.Ref.ObjectRef<String>, completion: kotlin.coroutines.Continuation<*>?) : this(activity, ref.element)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = analyze()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun analyze() {

        // path must be a Uri string, such as a content or file URI. addPart gets the activity as
        // the Context it uses to open that Uri.
        val uri = Uri.parse(path)

        val param = RxHttp.postForm(ServerAddresses.api + "file/")
        param.addPart(activity, "file", uri)

        CallFlow<BaseResponseList>(param, SmartParser.wrap(typeOf<BaseResponseList>().javaType)).onProgress(PostPhotoTask(null) as suspend (Progress) -> Unit)
            .catch { PublishCoverErrorHandler(it).handle() }
            .collect(PublishCoverUploadCollector(activity, uri))

    }

}
