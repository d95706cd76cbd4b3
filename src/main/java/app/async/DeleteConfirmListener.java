/*
 * Turns a confirmed dialog button press into background work for one of two screens. The kind
 * field records which constructor built the listener. Kind 0 serves ParticipantDeleteActivity and
 * deletes one participant. Kind 1 serves TaskDetailActivity, and there the index picks the task
 * action to run. Each action runs as a coroutine in the activity's lifecycle scope, so it is
 * cancelled if the activity is destroyed.
 */
package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.ParticipantDeleteActivity;
import com.dorsano.activity.TaskDetailActivity;
import com.dorsano.entity.TaskParticipantList;

import app.ui.BaseBindingActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseBindingActivity activity;
    /**
     * 0 when built for ParticipantDeleteActivity and 1 when built for TaskDetailActivity; onClick
     * uses it to decide which type to cast activity to.
     */
    public final int kind;

    public DeleteConfirmListener(ParticipantDeleteActivity activity, int index) {
        this.kind = 0;
        this.activity = activity;
        this.index = index;
    }

    /**
     * The parameter order differs from the other constructor so that both overloads can exist;
     * this one sets kind to 1.
     */
    public DeleteConfirmListener(int index, TaskDetailActivity activity) {
        this.kind = 1;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        int index = this.index;
        if (kind == 0) {
            ParticipantDeleteActivity participantDeleteActivity = (ParticipantDeleteActivity) this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantDeleteActivity, "this$0");
            // The participant is looked up when the button is pressed, so index must still be a
            // valid position in participants at that moment.
            TaskParticipantList.Data data = participantDeleteActivity.participants.get(index);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(participantDeleteActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ParticipantDelete(participantDeleteActivity, data, index, null));
        } else {
            TaskDetailActivity activity = (TaskDetailActivity) this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Indices 2 to 5 all go to TaskStateUpdater, which receives the index itself; 6 and 7
            // pick their own coroutines. Any other index, such as 0, does nothing.
            switch (index) {
                case 2:
                case 3:
                case 4:
                case 5:
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskStateUpdater(index, activity, null));
                    break;
                case 6:
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitTaskCoroutine(activity, null));
                    break;
                case 7:
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTaskBody(activity, null));
                    break;
                default:
                    break;
            }
        }
    }
}
