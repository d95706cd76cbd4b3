/*
 * Start-point callback for SelectPoiDialog. It dismisses the dialog, then starts GPSNaviActivity
 * with the start latitude and longitude of the trajectory at the stored index, parsed to doubles.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.TracksLoadActivity;
import com.dorsano.entity.ResponseTrajectoryList;

import ui.SelectPoiDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TrackNavigateListener implements SelectPoiDialog.StartCallback {

    public final SelectPoiDialog dialog;
    public final TracksLoadActivity activity;
    /**
     * Position in the activity's trajectories list. It is read only when a selection is made, so
     * it must still be in range at that moment.
     */
    public final int index;

    public TrackNavigateListener(SelectPoiDialog dialog, TracksLoadActivity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSelected() {
        this.dialog.dismiss();
        TracksLoadActivity activity = this.activity;
        Intent intent = new Intent(activity, GPSNaviActivity.class);
        // Coordinates are stored as strings and parsed here. A null value fails checkNotNull, and
        // non-numeric text throws NumberFormatException; either one happens after the dialog is
        // already gone.
        String latitude = ((ResponseTrajectoryList.Data) activity.trajectories.get(this.index)).getStartLatitude();
        Intrinsics.checkNotNull(latitude);
        intent.putExtra("latitude", Double.parseDouble(latitude));
        String longitude = ((ResponseTrajectoryList.Data) activity.trajectories.get(this.index)).getStartLongitude();
        Intrinsics.checkNotNull(longitude);
        intent.putExtra("longitude", Double.parseDouble(longitude));
        activity.startActivity(intent);
    }

}
