/*
 * Reacts to a pick in the invite dialog by dismissing the dialog and opening the device list
 * screen for the detail screen's task, sent as the "taskId" extra.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.DeviceListActivity;

import ui.InviteAddDialog;

public final class ActivityDetailDeviceListener implements InviteAddDialog.InvitePeopleListener {
    public final InviteAddDialog dialog;
    public final ActivityDetailActivity activity;

    public ActivityDetailDeviceListener(InviteAddDialog dialog, ActivityDetailActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onSelected() {
        this.dialog.dismiss();
        ActivityDetailActivity the = this.activity;
        Intent intent = new Intent(the, DeviceListActivity.class);
        // taskId is read from the activity when the pick happens, not when this listener is built.
        intent.putExtra("taskId", the.taskId);
        the.startActivity(intent);
    }
}
