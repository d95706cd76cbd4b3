package app.async

import android.net.Uri
import com.amap.api.col._3nsl.b7
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun UpdateTaskActivity.analyticalSelectResults(path: String) {
    val outUri: Uri = Uri.parse(path)
    val request: l5.n_2 =
        l5.k_2.r(b7.f + "file/")
    // The same URI goes to the upload and to the callback, which gets it along with the server
    // response.
    request.u(this, outUri)
    val bodyFlow =
        h5.e_2.c(h5.e_2<BaseResponseList>(request, m5.c_2.b(typeOf<BaseResponseList>().javaType)), UpdateTaskPostPhotoAction(null))
    bodyFlow
        .catch(UpdateTaskErrorHandler(null))
        .collect(
            UploadImageCallback(this, outUri)
        )
}
