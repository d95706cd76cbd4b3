package app.async

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.amap.api.col._3nsl.b7
import com.amap.api.maps.AMap
import com.dorsano.activity.RestRouteShowActivity
import com.dorsano.entity.BaseResponseList
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RestRouteScreenShotListener(private val activity: RestRouteShowActivity) :
    AMap.OnMapScreenShotListener {
    /**
     * Only the two-argument callback acts; this one does nothing.
     */
    override fun onMapScreenShot(bitmap: Bitmap) {}

    @OptIn(ExperimentalStdlibApi::class)
    override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
        // Save the screenshot to the gallery, then upload it
        activity.lifecycleScope.launch {

            // The title includes the current time, so each screenshot becomes a separate gallery
            // entry.
            val uri: Uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "IMG" + Calendar.getInstance().time, null))
            val request: l5.n_2 =
                l5.k_2.r(b7.f + "file/")
            request.u(activity, uri)
            val bodyFlow =
                h5.e_2.c(h5.e_2<BaseResponseList>(request, m5.c_2.b(typeOf<BaseResponseList>().javaType)), RestRoutePhotoCoverSuspend(null))
            bodyFlow
                .catch(RestRoutePhotoCoverErrorHandler(null))
                .collect(ClearPicturesResponseHandler(activity))
        }
    }
}
