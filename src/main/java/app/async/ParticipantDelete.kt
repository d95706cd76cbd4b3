/*
 * Removes one participant from a task on the server, then brings the screen's list up to date. The
 * request is a DELETE form built from the activity's taskId and the participant's userId,
 * deviceId, carId and type. On code 200 a success toast appears and the entry at the given
 * position is removed from the adapter, from the activity's userIds and from its participants
 * list. Other codes show the server's message and change nothing. Instances are launched as
 * coroutine blocks, and the scope passed to invoke is not used.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.entity.BaseResponse
import com.dorsano.entity.TaskParticipantList
import app.toast.ToastHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ParticipantDelete(private val activity:ParticipantDeleteActivity,private val data: TaskParticipantList.Data,
                        private val position: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){
        // All five fields together identify which participant entry the server removes from the
        // task.
        val request = RxHttp.deleteForm("/api/v2/task/deleteParticipant").apply{
            add("taskId", activity.taskId)
            add("userId", data.userId)
            add("deviceId", data.deviceId)
            add("carId", data.carId)
            add("type", data.type)
        }
        // A failed request goes to RequestErrors.log and ends the flow with no toast and no list change.
        CallFlow<BaseResponse>(request, SmartParser.wrap(typeOf<BaseResponse>().javaType)).catch { com.amap.api.col._3nsl.RequestErrors.log(it) }.collect { resp ->
            if(resp.code==200){
                // the shared toast is created once and then only gets its text replaced
                val context = MyApplication.instance!!
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "删除成功", Toast.LENGTH_SHORT)
                    } else {
                        toast.setText("删除成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // The adapter is told first, and then the backing list drops the same index; for
                // position 2 in a list of five, index 2 goes away and the later items move down
                // one place.
                activity.getAdapter().notifyItemRemoved(position)
                // userIds is updated along with participants so the activity's two collections
                // keep describing the same participants.
                activity.userIds.remove(data.userId)
                activity.participants.removeAt(position)
            }else{
                // Any other code only shows the message, and the list and userIds stay as they
                // were.
                val message = resp.message
                val context = MyApplication.instance!!
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
