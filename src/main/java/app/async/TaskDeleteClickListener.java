/*
 * Dialog button listener that launches a ChangeTaskStateJob on TaskListActivity's lifecycle scope.
 * The job gets the task id and list position given at construction.
 */
package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.TaskListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDeleteClickListener implements DialogInterface.OnClickListener {
    public final TaskListActivity activity;
    public final int taskId;
    public final int position;

    public TaskDeleteClickListener(TaskListActivity taskListActivity, int taskId, int position) {
        activity = taskListActivity;
        this.taskId = taskId;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TaskListActivity taskListActivity = this.activity;
        Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
        // which is not read, so any button this listener is attached to starts the job. Running in
        // lifecycleScope cancels the job if the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(taskListActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangeTaskStateJob(this.taskId, taskListActivity, this.position, null));
    }
}
