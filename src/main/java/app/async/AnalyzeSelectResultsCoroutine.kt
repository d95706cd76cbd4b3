package app.async

import android.net.Uri
import com.amap.api.col._3nsl.b7
import com.amap.api.col._3nsl.j6
import com.dorsano.activity.PublishTaskActivity
import com.dorsano.entity.BaseResponseList
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * path is a Ref, so the value read is the one current when invoke runs, not at construction.
 */
class AnalyzeSelectResultsCoroutine(private val activity: PublishTaskActivity, private val path: Ref.ObjectRef<String>) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val contentUri = Uri.parse(path.element)
        val postical = l5.k_2.r("${b7.f}file/")
        postical.u(activity, contentUri)
        h5.e_2.c(h5.e_2<BaseResponseList>(postical, m5.c_2.b(typeOf<BaseResponseList>().javaType))) { }
            .catch {
                j6.i(it)
            }
            .collect {
                if (it.code == 200) {
                    showToast("上传成功")
                    // Each upload appends its data plus a comma, so repeated uploads build a
                    // comma-separated list.
                    activity.getBinding().tvFilePath.append("${
                        it.data.toString()
                    },")
                } else {
                    showToast(it.message)
                }
            }
    }
}
