package app.async;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.activity.TracksSnapshotsActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;

import app.ui.BaseBindingActivity;

/**
 * Dialog button handler shared by several screens; the kind picks the screen, and the activity
 * must be that screen or the cast throws. 1: PublishTaskActivity "go to settings" for the camera
 * and media permissions; 2: TracksMapActivity, back to the map home screen in a cleared task (as
 * MenuClickListener 0) to see the loaded track; 3: TracksSnapshotsActivity "go to settings" for
 * all-files access; 4: UpdateTaskActivity "cancel", which only hides the permission notice.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final BaseBindingActivity activity;
    public final int kind;

    public PermissionSettingsListener(BaseBindingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                PublishTaskActivity publishTaskActivity = (PublishTaskActivity) activity;
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                XXPermissions.startPermissionActivity(publishTaskActivity.host, Arrays.asList(
                        "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"));
                return;
            }
            case 2: {
                TracksMapActivity tracksMapActivity = (TracksMapActivity) activity;
                tracksMapActivity.startActivity(new Intent(tracksMapActivity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            case 3: {
                TracksSnapshotsActivity tracksSnapshotsActivity = (TracksSnapshotsActivity) activity;
                XXPermissions.with(tracksSnapshotsActivity).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new TracksPermissionCallback(tracksSnapshotsActivity));
                return;
            }
            default: {
                UpdateTaskActivity updateTaskActivity = (UpdateTaskActivity) activity;
                ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
            }
        }
    }
}
