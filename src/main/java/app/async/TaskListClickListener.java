/*
 * Click handler for the task list screen. The value given at construction picks one of three
 * actions: close the screen, open the publish screen, or reload the user's tasks.
 */
package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.activity.TaskListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskListClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 publishes, and any other value refreshes.
     */
    public final int clickType;
    public final TaskListActivity activity;

    public TaskListClickListener(TaskListActivity taskListActivity, int i) {
        this.clickType = i;
        this.activity = taskListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        TaskListActivity taskListActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
                taskListActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
                // Started without extras, so the publish screen opens empty.
                taskListActivity.startActivity(new Intent(taskListActivity, (Class<?>) PublishActivityActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
                // Any clickType other than 0 or 1 lands here and reloads the list through the
                // activity.
                taskListActivity.getMyTaskList();
                return;
        }
    }
}
