/*
 * Handles the task detail screen's buttons by mode. Mode 0 closes the screen, 1 opens the confirm
 * dialog with 5, and any other mode opens it with 4.
 */
package app.async;

import android.view.View;

import com.dorsano.activity.TaskDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskDetailActivity activity;

    public TaskDetailClickListener(int i, TaskDetailActivity activityLog) {
        this.mode = i;
        this.activity = activityLog;
    }

    @Override
    public final void onClick(View view) {
        int a = mode;
        switch (a){
            case 0:
                TaskDetailActivity detail = activity;
                int mode = TaskDetailActivity.EMPTY_TASK_ID;
                Intrinsics.checkNotNullParameter((Object)detail, "this$0");
                detail.finish();
                return;
            case 1:
                detail = activity;
                mode = TaskDetailActivity.EMPTY_TASK_ID;
                Intrinsics.checkNotNullParameter((Object)detail, "this$0");
                // Mode 1 and the default case make the same dialog call and differ only in this
                // argument: 5 here, 4 below.
                detail.showConfirmDialog(5);
                return;
            default:
                detail = activity;
                mode = TaskDetailActivity.EMPTY_TASK_ID;
                Intrinsics.checkNotNullParameter((Object)detail, "this$0");
                detail.showConfirmDialog(4);
                return;
        }
    }
}
