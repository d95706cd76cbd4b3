/*
 * Handles three option clicks on the trip add screen, with the index picking the behaviour. Index
 * 0 opens time picker mode 1, and index 1 starts the location result launcher with input 0. Any
 * other index shows the permissions panel and requests camera and media permissions, passing the
 * outcome to TripAddPermissionCallback. The location launcher must be set before a click with
 * index 1 arrives.
 */
package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.permissions.XXPermissions;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;

/**
 * Click listener for TripAddActivity.
 * Each case implements a specific user interaction handler.
 */
public final class TripAddOptionClickListener implements View.OnClickListener {
    /** Host activity reference for operations. */
    public final TripAddActivity host;
    /** Index code identifying which behavior to execute. */
    public final int index;

    /**
     * Constructor with index code parameter.
     *
     * @param host host activity
     * @param index index code
     */
    public TripAddOptionClickListener(TripAddActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showTimePicker(1);
                return;
            }
            case 1: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher<Integer> launcher = activity.intResultLauncher;
                // A null launcher means the activity has not set it yet. The Kotlin helper then
                // throws an error naming launcherLocation.
                if (launcher != null) {
                    launcher.launch(0);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("launcherLocation");
                    throw null;
                }
            }
            default: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityTripAddBinding) activity.getBinding()).includePermissions.clPermissions.setVisibility(View.VISIBLE);
                // All three permissions are requested together, and a single
                // TripAddPermissionCallback for this activity receives the combined result.
                XXPermissions.with(activity).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_VIDEO").request(new TripAddPermissionCallback(activity));
                return;
            }
        }
    }
}
