/*
 * When the invite dialog reports its add-vehicle choice, the dialog is dismissed and
 * VehicleListActivity is started for the same task.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.VehicleListActivity;
import ui.InviteAddDialog;

public final class VehicleListOpener implements InviteAddDialog.AddVehicleListener {
    public final InviteAddDialog dialog;
    public final ActivityDetailActivity activity;

    public VehicleListOpener(InviteAddDialog inviteAddDialog, ActivityDetailActivity activityDetailActivity) {
        this.dialog = inviteAddDialog;
        this.activity = activityDetailActivity;
    }

    @Override // ui.InviteAddDialog.AddVehicleListener
    public final void onSelected() {
        this.dialog.dismiss();
        ActivityDetailActivity activityDetailActivity = this.activity;
        Intent intent = new Intent(activityDetailActivity, (Class<?>) VehicleListActivity.class);
        // The activity's current taskId is passed under "taskId" and is read at click time.
        intent.putExtra("taskId", activityDetailActivity.taskId);
        activityDetailActivity.startActivity(intent);
    }
}
