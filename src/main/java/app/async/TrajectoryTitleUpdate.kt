/*
 * Saves an edited trajectory title and returns it to the calling screen. The class is a suspend
 * function of a CoroutineScope whose invoke runs send. send posts JSON with the text of edtTitle
 * and activity.trajectoryId, parses the body as BaseResponse and collects it with ResultHandler.
 * On code 200 the handler puts the title into a result intent and finishes the activity. On other
 * codes or logged failures the screen stays open.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Intent
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.TracksTitleChangeActivity
import com.dorsano.databinding.ActivityTracksTitleChangeBinding
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TrajectoryTitleUpdate(private val activity: TracksTitleChangeActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send() {
        val keyValues = RxHttp.postJson("/api/v1/trajectory/updateTrajectoryInfo")
        // The title is read from the edit field at the moment the request is built.
        keyValues.add(
            "title",
            (activity.binding as ActivityTracksTitleChangeBinding).edtTitle.text.toString()
        )

        keyValues.add(
            "trajectoryId",
            activity.trajectoryId
        )


        val generateRequest = SmartParser.wrap<BaseResponse>(typeOf<BaseResponse>().javaType)

            val flow: Flow<BaseResponse> = CallFlow<BaseResponse>(keyValues, generateRequest).catch { e ->
                RequestErrors.log(e)
            }
            val handler = ResultHandler(activity)
        flow.collect(handler)
    }


     class ResultHandler(private val activity: TracksTitleChangeActivity) : FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            if (value.code == 200) {
                // hand the new title back to the caller
                val intent = Intent()
                // The field is read again when the response arrives, so text typed while the
                // request was running is what gets returned, even if it differs from what was
                // saved.
                activity.setResult(
                    Activity.RESULT_OK,
                    intent.putExtra(
                        "title",
                        (activity.binding as ActivityTracksTitleChangeBinding).edtTitle.text.toString()
                    )
                )
                // finish comes after setResult, so the caller receives RESULT_OK together with the
                // title extra.
                activity.finish()
            }
        }
    }
}
