/*
 * Loads the participants of the activity's task and replaces ParticipantAdminActivity's
 * participant list and adapter contents. invoke forwards to execute. Errors in the flow are only
 * logged, and a non-200 reply is dropped without any message.
 */
package app.async

import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.entity.TaskParticipantList
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 拉取任务参与者列表.
 * 从服务端获取指定任务的用户列表并刷新页面上的适配器.
 */
class TaskParticipantFetch(private val activity: ParticipantAdminActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block ParticipantAdminActivity builds. */
    constructor(activity: ParticipantAdminActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        val request = RxHttp.get("/api/v2/task/getTaskParticipantList")
        request.add("taskId", activity.taskId)
        // At most 1000 participants are requested, and no further pages are fetched here.
        request.add("limit", 1000)

        val resultType: Type = typeOf<TaskParticipantList>().javaType
        CallFlow<TaskParticipantList>(request, SmartParser.wrap(resultType)).catch { e ->
            RequestErrors.log(e)
        }.collect { taskParticipantList ->
            // 请求成功!
            if (taskParticipantList.code == 200) {
                // 列表数据在 data 中
                val data = taskParticipantList.data as MutableList<TaskParticipantList.Data>
                // Unlike an empty device list, an empty reply here still replaces the field and
                // the adapter contents, which clears the list.
                activity.participants = data
                activity.adapter.setList(activity.participants)
            }
        }
    }
}
