package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.activity.TracksLoadActivity;

import java.util.ArrayList;

/**
 * Click listener for TracksLoadActivity.
 * Each case implements a specific user interaction handler.
 */
public final class TracksLoadClickListener implements View.OnClickListener {
    /** Host activity reference for operations. */
    public final TracksLoadActivity host;
    /** Index code identifying which behavior to execute. */
    public final int index;

    /**
     * Constructor with index code parameter.
     *
     * @param host host activity
     * @param index index code
     */
    public TracksLoadClickListener(TracksLoadActivity host, int index) {
        // Code 0 launches the result launcher; any other value reloads the trajectories.
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                TracksLoadActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher<ArrayList<Integer>> launcher = activity.resultLauncher;
                if (launcher != null) {
                    // The launcher receives the current selectedIds list as its input.
                    launcher.launch(activity.selectedIds);
                    return;
                } else {
                    // The launcher must be registered before this click; otherwise this branch
                    // ends in throw null.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
            }
            default: {
                TracksLoadActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing first keeps loadInitialTrajectories from adding to the old entries.
                activity.trajectories.clear();
                activity.loadInitialTrajectories();
                return;
            }
        }
    }
}
