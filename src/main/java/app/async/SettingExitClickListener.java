/*
 * Dialog button listener that logs the user out through the settings activity and then finishes
 * it.
 */
package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingExitClickListener implements DialogInterface.OnClickListener {
    /**
     * The only constructor sets this to 1, so onClick always takes the logout branch.
     */
    public final int mode;

    public final SettingActivity activity;

    public SettingExitClickListener(SettingActivity activity) {
        this.mode = 1;
        this.activity = activity;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (mode == 1) {
            activity.logout(activity);
            activity.finish();
        }
    }
}
