/*
 * When the invite dialog reports its quick-invite choice, the dialog is dismissed and
 * QuickInviteActivity is started for the same task.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.QuickInviteActivity;
import ui.InviteAddDialog;

public final class QuickInviteOpener implements InviteAddDialog.AddDeviceListener {
    public final InviteAddDialog dialog;
    public final ActivityDetailActivity activity;

    public QuickInviteOpener(InviteAddDialog inviteAddDialog, ActivityDetailActivity activityDetailActivity) {
        this.dialog = inviteAddDialog;
        this.activity = activityDetailActivity;
    }

    @Override // ui.InviteAddDialog.AddDeviceListener
    public final void onSelected() {
        this.dialog.dismiss();
        ActivityDetailActivity activityDetailActivity = this.activity;
        Intent intent = new Intent(activityDetailActivity, (Class<?>) QuickInviteActivity.class);
        // The task id is passed under "taskId"; it is read from the activity at click time, not
        // when the listener was built.
        intent.putExtra("taskId", activityDetailActivity.taskId);
        activityDetailActivity.startActivity(intent);
    }
}
