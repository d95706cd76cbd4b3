/*
 * Applies the task location reply to HomeActivity. On code 200 it rebuilds the location map, lets
 * the activity sync locations and set up marker data, registers websocket executors for position,
 * exit and cancel messages, and then sends a position subscription for the task. Replies with any
 * other code are ignored.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseLocationList
import com.dorsano.websocket.MessageType
import com.dorsano.websocket.TaskPosition
import com.dorsano.websocket.WebsocketManager
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashMap

class TaskLocationCallback(private val activity: HomeActivity) :FlowCollector<ResponseLocationList>{

    override suspend fun emit(value: ResponseLocationList) {

        if(value.code == 200){

            // A fresh LinkedHashMap drops old entries and keeps the reply order. If two entries
            // share a markerKey, only the later one is kept.
            activity.locationDataMap = LinkedHashMap()

            for(data in value.data as MutableList<ResponseLocationList.Data>){

                activity.locationDataMap[HomeActivity.markerKey(data.type, data.deviceId)] = data

            }

            activity.syncTaskLocation()

            activity.initMarkerData()

            WebsocketManager.registerExecutor(MessageType.LISTEN_TASK_POSITION, ParticipantPositionHandler(activity))
            WebsocketManager.registerExecutor(MessageType.PARTICIPANT_EXIT, ParticipantExitHandler(activity))
            WebsocketManager.registerExecutor(MessageType.CANCEL_EXECUTE_TASK, CancelTaskRemover(activity))
            TaskPosition().apply {
                setTaskIdList(listOf(activity.selectedIndex.toLong()))
                messageType = MessageType.LISTEN_TASK_POSITION
            }.also {
                WebsocketManager.send(it)
            }

        }

    }
}
