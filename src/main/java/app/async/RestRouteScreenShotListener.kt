/*
 * Handles an AMap screenshot of the rest route by saving the bitmap to the device's image store
 * and uploading the resulting Uri as a multipart "file" part on the activity's lifecycle scope.
 * Progress, errors and each parsed BaseResponseList go to RestRoutePhotoCoverSuspend,
 * RestRoutePhotoCoverErrorHandler and ClearPicturesResponseHandler.
 */
package app.async

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.amap.api.col._3nsl.ServerAddresses
import com.amap.api.maps.AMap
import com.dorsano.activity.RestRouteShowActivity
import com.dorsano.entity.BaseResponseList
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RestRouteScreenShotListener(private val activity: RestRouteShowActivity) :
    AMap.OnMapScreenShotListener {
    /**
     * Only the overload that takes a status does any work.
     */
    override fun onMapScreenShot(bitmap: Bitmap) {}

    @OptIn(ExperimentalStdlibApi::class)
    override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
        // Save the screenshot to the gallery, then upload it
        activity.lifecycleScope.launch {

            // insertImage returns null when the image cannot be stored, and the launch then ends
            // without uploading anything.
            val uri: Uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "IMG" + Calendar.getInstance().time, null) ?: return@launch)
            val request: RxHttpFormParam =
                RxHttp.postForm(ServerAddresses.api + "file/")
            request.addPart(activity, "file", uri)
            val bodyFlow =
                CallFlow<BaseResponseList>(request, SmartParser.wrap(typeOf<BaseResponseList>().javaType)).onProgress(RestRoutePhotoCoverSuspend(null) as suspend (Progress) -> Unit)
            bodyFlow
                .catch(RestRoutePhotoCoverErrorHandler(null) as suspend kotlinx.coroutines.flow.FlowCollector<BaseResponseList>.(Throwable) -> Unit)
                .collect(ClearPicturesResponseHandler<Any>(activity, uri))
        }
    }
}
