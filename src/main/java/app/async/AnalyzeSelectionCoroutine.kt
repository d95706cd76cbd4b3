/*
 * Uploads the image whose Uri string is held in a shared Ref as a multipart form to the
 * ServerAddresses.api base plus "file/", and parses the reply as BaseResponseList. Upload progress
 * goes to PostPhotoSuspend2, failures to PostPhotoErrorHandler2, and the parsed result to
 * AvatarUploadCallback. If the path is empty, a short toast is shown instead through the shared
 * ToastHolder.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.PersonalDataActivity
import com.dorsano.entity.BaseResponseList
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder

class AnalyzeSelectionCoroutine(private val activity: PersonalDataActivity, private val path: Ref.ObjectRef<String>, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // The path is read when the coroutine runs, not when it is built, so it must be set in the
        // Ref before launch.
        val imagePath = path.element
        if (imagePath.isNotEmpty()) {
            val file = Uri.parse(imagePath)
            val record = RxHttp.postForm(com.amap.api.col._3nsl.ServerAddresses.api + "file/")
            // The activity serves as the Context for reading the Uri's content into the "file"
            // part.
            record.addPart(activity, "file", file)
            // typeOf keeps the full generic type so SmartParser can be wrapped around its Java
            // Type; javaType needs the opt-in above.
            val ofType = typeOf<BaseResponseList>()
            CallFlow<BaseResponseList>(record, SmartParser.wrap(ofType.javaType)).onProgress(PostPhotoSuspend2(null) as suspend (Progress) -> Unit)
                .catch(PostPhotoErrorHandler2(null) as suspend kotlinx.coroutines.flow.FlowCollector<BaseResponseList>.(Throwable) -> Unit)
                .collect(AvatarUploadCallback<BaseResponseList>(activity, file))
        } else {
            // The !! throws if the application instance has not been set.
            val instance: Context = MyApplication.instance!!
            if (instance.applicationContext != null) {
                // setText returns Unit, so the run block only executes when no toast exists yet;
                // one toast is reused instead of stacking new ones.
                ToastHolder.toast?.setText("未选择图片") ?: run {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "未选择图片", Toast.LENGTH_SHORT)
                }
                ToastHolder.toast!!.show()
            }
        }
    }
}
