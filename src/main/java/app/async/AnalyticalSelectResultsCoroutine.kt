/*
 * Uploads the file at the given path to the server's file endpoint as a multipart part named
 * "file", and parses the reply as a BaseResponseList. Upload progress goes to
 * UpdateTaskPostPhotoAction, and a failure in the flow goes to UpdateTaskErrorHandler. Each parsed
 * response goes to UploadImageCallback along with the activity and the same Uri.
 */
package app.async

import android.net.Uri
import com.amap.api.col._3nsl.ServerAddresses
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun UpdateTaskActivity.analyticalSelectResults(path: String) {
    val outUri: Uri = Uri.parse(path)
    val request: RxHttpFormParam =
        RxHttp.postForm(ServerAddresses.api + "file/")
    request.addPart(this, "file", outUri)
    val bodyFlow =
        CallFlow<BaseResponseList>(request, SmartParser.wrap(typeOf<BaseResponseList>().javaType)).onProgress(UpdateTaskPostPhotoAction(null) as suspend (Progress) -> Unit)
    bodyFlow
        .catch(UpdateTaskErrorHandler(null) as suspend kotlinx.coroutines.flow.FlowCollector<BaseResponseList>.(Throwable) -> Unit)
        .collect(
            UploadImageCallback<Any>(this, outUri)
        )
}
