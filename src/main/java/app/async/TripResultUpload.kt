/*
 * Uploads one file, given as a URI string, to the server's file endpoint as the multipart field
 * "file" and parses the reply as BaseResponseList. Upload progress goes to
 * TripAddPostPhotoCoroutine, upstream errors go to TripAddPostPhotoErrorHandler, and the parsed
 * response goes to ImageUploadHandler along with the activity and the same Uri.
 */
package app.async

import android.net.Uri
import com.dorsano.activity.TripAddActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TripResultUpload(
    private val activity: TripAddActivity,
    private val pathRef: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The launch block MediaSelectResultListener builds: the path is read from its shared ref. */
    constructor(activity: TripAddActivity, ref: kotlin.jvm.internal.Ref.ObjectRef<String>, completion: kotlin.coroutines.Continuation<*>?) : this(activity, ref.element)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){
        // Uri.parse does not check the string, so a malformed path only fails later, when the part
        // is read.
        val u = Uri.parse(pathRef)
        val service = RxHttp.postForm("${com.amap.api.col._3nsl.ServerAddresses.api}file/").apply {
            // The activity is passed as the context used to open the Uri's content for the part.
            this.addPart(activity, "file", u)
        }
        CallFlow<BaseResponseList>(service, SmartParser.wrap(typeOf<BaseResponseList>().javaType)).onProgress(TripAddPostPhotoCoroutine(null) as suspend (Progress) -> Unit)
            .catch(TripAddPostPhotoErrorHandler(null) as suspend kotlinx.coroutines.flow.FlowCollector<BaseResponseList>.(Throwable) -> Unit)
            .collect(ImageUploadHandler(activity,u))
    }
    
}
