package app.async;

import android.app.Activity;
import android.view.View;

import com.dorsano.activity.SelectTracksActivity;
import com.dorsano.entity.ActivityInfo;

/**
 * Click listener for SelectTracksActivity.
 * Each case implements a specific user interaction handler.
 */
public final class SelectTracksClickListener implements View.OnClickListener {
    /** Host activity reference for operations. */
    public final SelectTracksActivity host;
    /** Index code identifying which behavior to execute. */
    public final int index;

    /**
     * Constructor with index code parameter.
     *
     * @param host host activity
     * @param index index code
     */
    public SelectTracksClickListener(SelectTracksActivity host, int index) {
        // Code 0 confirms the selection; any other value reloads the track list.
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                SelectTracksActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ids go in as a whole list, while names are appended to the existing
                // trajectory string.
                activity.trip.setTripTrajectoryIdList(activity.userIds);
                int size = activity.selectedNames.size();
                for (int pos = 0; pos < size; pos++) {
                    ActivityInfo.Data.Plan.Trip trip = activity.trip;
                    // Each name is followed by ";", so names A and B added to "" give "A;B;",
                    // including a trailing separator.
                    trip.setTripTrajectory(trip.getTripTrajectory() + String.valueOf(activity.selectedNames.get(pos)) + ";");
                }
                activity.getIntent().putExtra("trip", activity.trip);
                // The trip travels back on the activity's own intent.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return;
            }
            default: {
                SelectTracksActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing first keeps the reload from adding to the old entries.
                activity.tracks.clear();
                activity.loadTracks("");
                return;
            }
        }
    }
}
