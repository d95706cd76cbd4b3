/*
 * Click handler for ActivityDetailActivity whose type code, fixed at construction, picks the
 * action: type 0 zooms the map to the activity's stored positions, and type 1 or any other value
 * opens the confirm dialog with code 3.
 */
package app.async;

import android.view.View;

import com.dorsano.activity.ActivityDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDetailClickListener implements View.OnClickListener {
    public final ActivityDetailActivity activity;
    public final int type;

    public ActivityDetailClickListener(int type, ActivityDetailActivity activityDetailActivity) {
        this.type = type;
        this.activity = activityDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityDetailActivity activityDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The null check on the held activity throws before any action runs if the
                // listener was built with null.
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                activityDetailActivity.zoomToBounds(activityDetailActivity.positions);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                activityDetailActivity.showConfirmDialog(3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                activityDetailActivity.showConfirmDialog(3);
                return;
            }
        }
    }
}
