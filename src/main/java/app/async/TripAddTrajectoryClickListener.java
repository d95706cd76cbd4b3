package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.activity.TripAddActivity;

/**
 * Click listener for TripAddActivity.
 * Each case implements a specific user interaction handler.
 */
public final class TripAddTrajectoryClickListener implements View.OnClickListener {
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
    public TripAddTrajectoryClickListener(TripAddActivity host, int index) {
        // Code 0 opens time picker 2; any other value launches the trajectory launcher.
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showTimePicker(2);
                return;
            }
            default: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher<Integer> launcher = activity.secondIntResultLauncher;
                if (launcher != null) {
                    launcher.launch(0);
                    return;
                } else {
                    // The launcher must be registered before this click; otherwise this branch
                    // ends in throw null.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("launcherTrajectory");
                    throw null;
                }
            }
        }
    }
}
