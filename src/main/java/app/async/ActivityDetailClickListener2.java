/*
 * Click handler for the activity detail screen, with an integer action fixed at construction
 * choosing the branch. Action 0 opens the invite dialog and wires its three listeners to this
 * screen. It does so only when the activity's state is not 1; in state 1 it shows the shared toast
 * instead. Action 1 asks the screen for confirmation dialog 5, and any other value asks for dialog
 * 4.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.ActivityDetailActivity;

import app.toast.ToastHolder;
import ui.InviteAddDialog;

public final class ActivityDetailClickListener2 implements View.OnClickListener {

    /**
     * Read once per click: 0 means invite, 1 means confirm dialog 5, and anything else means
     * confirm dialog 4.
     */
    public final int action;
    public final ActivityDetailActivity activity;

    public ActivityDetailClickListener2(int action, ActivityDetailActivity activityDetailActivity) {
        this.action = action;
        this.activity = activityDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityDetailActivity activityDetailActivity = this.activity;
        switch (action) {
            case 0: {
                // State 1 blocks invites. The toast kept in ToastHolder is created once, and later
                // clicks only replace its text.
                if (activityDetailActivity.activityInfo.getState() == 1) {
                    Context context = MyApplication.instance;
                    // With no application context no toast can be made, so the click is dropped.
                    if (context.getApplicationContext() == null) {
                        return;
                    }
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "请先发布活动", 0);
                    } else {
                        toast.setText("请先发布活动");
                    }
                    Toast toast2 = ToastHolder.toast;
                    toast2.show();
                    return;
                }
                InviteAddDialog inviteAddDialog = new InviteAddDialog(activityDetailActivity);
                inviteAddDialog.show();
                // The listeners are attached after show(), and each one is given both the dialog
                // and the screen.
                inviteAddDialog.deviceListener = new QuickInviteOpener(inviteAddDialog, activityDetailActivity);
                inviteAddDialog.vehicleListener = new VehicleListOpener(inviteAddDialog, activityDetailActivity);
                inviteAddDialog.invitePeopleListener = new ActivityDetailDeviceListener(inviteAddDialog, activityDetailActivity);
                return;
            }
            case 1: {
                activityDetailActivity.showConfirmDialog(5);
                return;
            }
            default: {
                activityDetailActivity.showConfirmDialog(4);
                return;
            }
        }
    }
}
