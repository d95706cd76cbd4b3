/*
 * Dispatches clicks from the profile menu by mode. Mode 0 leaves the screen, 1 opens the track
 * list, 2 opens the device list, and any other value opens settings. Each branch works through the
 * held MyActivity.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorsano.activity.DeviceListActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.SettingActivity;
import com.dorsano.activity.TracksListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MyActivity activity;

    public MenuClickListener(MyActivity myActivity, int i) {
        this.mode = i;
        this.activity = myActivity;
    }

    @Override
    public final void onClick(View view) {
        int a = mode;
        MyActivity activityLog = activity;
        switch (a){
            case 0:
                int i = MyActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter((Object)activityLog, "this$0");
                // When the screen was opened from the home page, going back starts HomeActivity in
                // a fresh task. NEW_TASK with CLEAR_TASK removes the task's existing activities,
                // so only the new home screen remains. Otherwise finish() returns to the screen
                // below.
                if (activityLog.fromHomePage) {
                    Intent intent = new Intent(activityLog.context, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activityLog.startActivity(intent);
                } else {
                    activityLog.finish();
                }

                return;
            case 1:
                Intrinsics.checkNotNullParameter((Object)activityLog, "this$0");
                activityLog.startActivity(new Intent((Context) activityLog, TracksListActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter((Object)activityLog, "this$0");
                activityLog.startActivity(new Intent((Context) activityLog, DeviceListActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter((Object)activityLog, "this$0");
                activityLog.startActivity(new Intent((Context) activityLog, SettingActivity.class));
                return;
        }
    }
}
