package app.async

import android.net.Uri
import com.dorsano.activity.TripAddActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TripResultUpload(
    private val activity: TripAddActivity,
    private val pathRef: String
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){
        // The same parsed Uri goes to both the request and ImageUploadHandler.
        val u = Uri.parse(pathRef)
        val service = l5.k_2.r("${com.amap.api.col._3nsl.b7.f}file/").apply {
            this.u(activity,u)
        }
        // Failures go to TripAddPostPhotoErrorHandler and responses go to ImageUploadHandler.
        h5.e_2.c(h5.e_2<BaseResponseList>(service, m5.c_2.b(typeOf<BaseResponseList>().javaType)), TripAddPostPhotoCoroutine(null))
            .catch(TripAddPostPhotoErrorHandler(null))
            .collect(ImageUploadHandler(activity,u))
    }
    
}
