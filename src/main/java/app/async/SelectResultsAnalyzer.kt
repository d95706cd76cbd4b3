package app.async

import android.net.Uri
import com.amap.api.col._3nsl.b7
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.entity.BaseResponseList
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Uploads the file at path for the cover and passes the reply, with its Uri, to
 * PublishCoverUploadCollector.
 */
class SelectResultsAnalyzer(
    private val activity: PublishTitleCoverActivity,
    private val path: String
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun analyze() {

        val uri = Uri.parse(path)

        val param = k_2.r(b7.f + "file/")
        param.u(activity, uri)

        // Upload failures go to PublishCoverErrorHandler instead of surfacing from analyze.
        e_2.c(e_2<BaseResponseList>(param, c_2.b(typeOf<BaseResponseList>().javaType)), PublishCoverFlowAction())
            .catch { PublishCoverErrorHandler(it).handle() }
            .collect(PublishCoverUploadCollector(activity, uri))

    }

}
