/*
 * Handles a cancel message for the home screen. It finds the first task in taskList whose id
 * matches the message, tells the activity to leave that task, then drops the task from the list.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.entity.MyTaskListBean;
import com.dorsano.websocket.CancelExecuteTask;
import com.dorsano.websocket.Message;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelTaskRemover extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeActivity activity;

    public CancelTaskRemover(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object o) {
        Message itt = (Message) o;
        Intrinsics.checkNotNullParameter(itt, "itt");
        // Any message that is not a CancelExecuteTask fails here with ClassCastException.
        CancelExecuteTask obj = (CancelExecuteTask) itt;
        int i2 = 0;

        HomeActivity homeActivity = this.activity;
        Iterator<MyTaskListBean.Data> iterator = homeActivity.taskList.iterator();
        while (iterator.hasNext()) {
            MyTaskListBean.Data it2 = iterator.next();
            if ((int) obj.getTaskId() == it2.getTaskId()) {
                // leaveTask gets the index while the task is still in the list. The loop stops
                // right after the removal, so only the first match is handled and the iterator is
                // not used on the changed list.
                homeActivity.leaveTask(i2);
                homeActivity.taskList.remove(i2);
                break;
            }
            i2++;
        }
        return Unit.INSTANCE;
    }
}
