/*
 * Loads the home index info and, depending on mode, refreshes the task page and the message badge.
 * fetch sends a GET, parses the body as ResponseIndexInfo and collects it with ResultHandler. A
 * failed request is logged and leaves the screen as it was. mode chooses what the handler updates:
 * 2 reloads only the task list, and 1 also starts SetMsgBadgeTask with the message count. Any
 * other mode value only writes the log line.
 */
package app.async

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseIndexInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class IndexInfoFetcher(private val activity: HomeActivity, private val mode: Int) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch() {
        val keyValues = RxHttp.get("/api/v1/index/getIndexInfo")


        val generateRequest = SmartParser.wrap<ResponseIndexInfo>(
            typeOf<ResponseIndexInfo>().javaType
        )
        // catch hands upstream errors to RequestErrors.log and does not rethrow, so a failed request ends
        // collect quietly with no emission.
        val flow: Flow<ResponseIndexInfo> = CallFlow<ResponseIndexInfo>(keyValues, generateRequest).catch { e ->
            RequestErrors.log(e)
        }
        flow.collect(ResultHandler(activity, mode))
    }

    class ResultHandler(private val activity: HomeActivity, private val mode: Int)  : FlowCollector<ResponseIndexInfo> {
        override suspend fun emit(value: ResponseIndexInfo) {
            if (value.code == 200) {
                // This is logged at error level under the activity's tag, and records which mode
                // this response served.
                Log.e(activity.tag, "getIndexInfo: " + mode
                )
                if (mode == 2) {
                    HomeActivity.loadTaskPage(activity, value.data.taskList)
                } else if (mode == 1) {
                    HomeActivity.loadTaskPage(activity, value.data.taskList)
                    val msgCount = value.data.messageCount
                    @Suppress("UNCHECKED_CAST")
                    val setMetaTask = SetMsgBadgeTask(msgCount, activity, null) as suspend CoroutineScope.() -> Unit

                    // Launching on lifecycleScope ties the badge update to the activity's
                    // lifecycle, so it is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch(block = setMetaTask)
                }
            }
        }
    }
}
