/*
 * Handles a pick in the task selection dialog. It closes the dialog, then opens the activity
 * detail screen for the chosen task, passing that task's id under the "taskId" extra.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.HomeActivity;

import ui.TaskSelectDialog;

public final class DialogTaskSelectListener implements TaskSelectDialog.OnItemClickListener {
    public final TaskSelectDialog dialog;
    public final HomeActivity activity;

    public DialogTaskSelectListener(TaskSelectDialog rangeCompatDialog, HomeActivity activityLog) {
        this.dialog = rangeCompatDialog;
        this.activity = activityLog;
    }

    @Override
    public final void onItem(int i) {
        dialog.dismiss();
        Intent intent = new Intent(activity, ActivityDetailActivity.class);
        // The clicked index is used directly on the home screen's taskList, so the dialog's items
        // must stay in the same order as that list.
        intent.putExtra("taskId", activity.taskList.get(i).getTaskId());
        activity.startActivity(intent);
    }
}
