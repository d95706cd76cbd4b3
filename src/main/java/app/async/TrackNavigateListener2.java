/*
 * Destination callback for SelectPoiDialog. It closes the dialog, then launches GPSNaviActivity
 * toward the end coordinates of the trajectory at the stored index, converted from strings to
 * doubles.
 */
package app.async;

import android.content.Intent;

import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.TracksLoadActivity;
import com.dorsano.entity.ResponseTrajectoryList;

import ui.SelectPoiDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TrackNavigateListener2 implements SelectPoiDialog.DestCallback {

    public final SelectPoiDialog dialog;
    public final TracksLoadActivity activity;
    /**
     * Index into the activity's trajectories list; it is not checked, so an out-of-range value
     * throws when the selection is made.
     */
    public final int index;

    public TrackNavigateListener2(SelectPoiDialog dialog, TracksLoadActivity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSelected() {
        this.dialog.dismiss();
        TracksLoadActivity activity = this.activity;
        Intent intent = new Intent(activity, GPSNaviActivity.class);
        // The end point, not the start point, is used here. A null coordinate fails checkNotNull,
        // and an unparsable one throws NumberFormatException.
        String latitude = ((ResponseTrajectoryList.Data) activity.trajectories.get(this.index)).getEndLatitude();
        Intrinsics.checkNotNull(latitude);
        intent.putExtra("latitude", Double.parseDouble(latitude));
        String longitude = ((ResponseTrajectoryList.Data) activity.trajectories.get(this.index)).getEndLongitude();
        Intrinsics.checkNotNull(longitude);
        intent.putExtra("longitude", Double.parseDouble(longitude));
        activity.startActivity(intent);
    }

}
