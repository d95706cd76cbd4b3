package app.async

import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.entity.BaseResponse
import com.dorsano.entity.TaskParticipantList
import a.ToastHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ParticipantDelete(private val activity:ParticipantDeleteActivity,private val data: TaskParticipantList.Data,
                        private val position: Int) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(){
        val request = l5.k_2.n("/api/v2/task/deleteParticipant").apply{
            u(activity.taskId,"taskId")
            u(data.userId,"userId")
            u(data.deviceId,"deviceId")
            u(data.carId,"carId")
            u(data.type,"type")
        }
        // A failed request goes to j6.i and ends the flow with no toast and no list change.
        h5.e_2<BaseResponse>(request, m5.c_2.b(typeOf<BaseResponse>().javaType)).catch { com.amap.api.col._3nsl.j6.i(it) }.collect { resp ->
            if(resp.code==200){
                // the shared toast is created once and then only gets its text replaced
                val context = MyApplication.ctx!!
                // The participant is removed below even when no toast can be shown.
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.ctx, "删除成功", Toast.LENGTH_SHORT)
                    } else {
                        toast.setText("删除成功")
                    }
                    // The branch above has just assigned the toast when it was null, so the !!
                    // holds.
                    ToastHolder.toast!!.show()
                }
                // position must still point at this participant in participants, because removeAt
                // drops whatever entry sits at that index.
                activity.adapter.notifyItemRemoved(position)
                activity.userIds.remove(data.userId)
                activity.participants.removeAt(position)
            }else{
                val message = resp.message
                val context = MyApplication.ctx!!
                if (context.applicationContext != null) {
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.ctx, message, Toast.LENGTH_SHORT)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
