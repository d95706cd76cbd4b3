/*
 * On a 200 reply, stores the task list on the home screen, flags each task whose taskId equals
 * selectedIndex as current, resets selectedIndex to 0 when the list is empty, then runs onDone;
 * other codes skip all of it.
 */
package app.async

import com.dorsano.activity.HomeActivity
import com.dorsano.entity.MyTaskListBean

suspend fun ExecutingTaskCollector(
    response: MyTaskListBean,
    activity: HomeActivity,
    onDone: () -> Unit
) {
    if (response.code == 200) {
        activity.taskList = response.data as MutableList<MyTaskListBean.Data>
        for (i in 0 until activity.taskList.size) {
            if (activity.taskList[i].taskId == activity.selectedIndex) {
                activity.taskList[i].isCurrentTask = true
            }
        }
        if (response.data.isEmpty()) {
            activity.selectedIndex = 0
        }
        onDone()
    }
}
