/*
 * Turns an AMap screenshot into a gallery image and uploads it. When the map delivers a bitmap
 * with a status, the listener starts ScreenShotSaveBody in the activity's lifecycle scope. That
 * body inserts the bitmap into the media store, parses the returned content URI and posts it as a
 * multipart part named file. Upload progress goes to PostPhotoSuspend, failures to
 * TracksPostPhotoErrorHandler, and the parsed BaseResponseList result to UploadResultCollector.
 */
package app.async

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.BaseResponseList
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TracksMapScreenShotListener(private val activity: TracksMapActivity) :
    AMap.OnMapScreenShotListener {

    // Saves the screenshot to the gallery and uploads it
    class ScreenShotSaveBody(private val activity: TracksMapActivity, private val bitmap: Bitmap) {
        @OptIn(ExperimentalStdlibApi::class)
        suspend operator fun invoke() {
            activity.contentResolver.let {
                MediaStore.Images.Media.insertImage(
                    it,
                    bitmap,
                    "IMG" + Calendar.getInstance().time,
                    null
                )
            }.let {
                // insertImage returns null when the insert fails, and the return then leaves
                // invoke without uploading anything.
                Uri.parse(it ?: return)
            }.let {
                RxHttp.postForm(
                    com.amap.api.col._3nsl.ServerAddresses.api + "file/"
                ).apply {
                    // The part is read from the content URI through the activity, so the upload
                    // sends the stored gallery copy, not the bitmap in memory.
                    addPart(
                        activity,
                        "file",
                        it
                    )
                }
            }.let {
                CallFlow(
                    it,
                    SmartParser.wrap<BaseResponseList>(typeOf<BaseResponseList>().javaType)
                ).onProgress(
                    PostPhotoSuspend(null) as suspend (Progress) -> Unit
                )
            }.catch(
                TracksPostPhotoErrorHandler(null) as suspend kotlinx.coroutines.flow.FlowCollector<BaseResponseList>.(Throwable) -> Unit
            ).collect(
                UploadResultCollector<BaseResponseList>(activity)
            )
        }
    }

    override fun onMapScreenShot(bitmap: Bitmap) {

    }

    override fun onMapScreenShot(bitmap: Bitmap, i: Int) {
        // Launching in lifecycleScope ties the save and the upload to the activity, so both are
        // cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            ScreenShotSaveBody(activity, bitmap).invoke()
        }
    }
}
