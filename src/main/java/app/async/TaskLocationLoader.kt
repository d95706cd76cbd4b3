/*
 * Fetches the locations for the task whose id is activity.selectedIndex with a GET request and
 * parses them as ResponseLocationList. Launching the class as a coroutine block runs load.
 * Upstream failures are logged by TaskLocationErrorHandler, and a reply is handed to
 * TaskLocationCallback.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseLocationList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TaskLocationLoader(private val activity: HomeActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(){
        val param = RxHttp.get("/api/v2/task/getTaskLocation")
        param.add("taskId", activity.selectedIndex)
        CallFlow<ResponseLocationList>(param, SmartParser.wrap(typeOf<ResponseLocationList>().javaType))
            .catch { TaskLocationErrorHandler(it).handle() }
            .collect(TaskLocationCallback(activity))
    }

}
