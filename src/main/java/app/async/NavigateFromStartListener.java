/*
 * When the user picks the start point in the POI dialog, closes the dialog and starts GPS
 * navigation at the start marker's coordinates. Latitude and longitude go to the navigation screen
 * as separate double extras.
 */
package app.async;

import android.content.Intent;

import com.amap.api.maps.model.Marker;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.TracksMapActivity;

import ui.SelectPoiDialog;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateFromStartListener implements SelectPoiDialog.StartCallback {
    public final SelectPoiDialog dialog;
    public final TracksMapActivity activity;

    public NavigateFromStartListener(SelectPoiDialog selectPoiDialog, TracksMapActivity tracksMapActivity) {
        this.dialog = selectPoiDialog;
        this.activity = tracksMapActivity;
    }

    @Override // ui.SelectPoiDialog.StartCallback
    public final void onSelected() {
        // The dialog is closed first, so it is already gone even if reading the marker then
        // throws.
        this.dialog.dismiss();
        TracksMapActivity tracksMapActivity = this.activity;
        Intent intent = new Intent(tracksMapActivity, (Class<?>) GPSNaviActivity.class);
        Marker marker = tracksMapActivity.startMarker;
        // A null startMarker throws UninitializedPropertyAccessException naming "startMarker", so
        // the navigation screen is never started without coordinates.
        if (marker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startMarker");
            throw null;
        }
        intent.putExtra("latitude", marker.getPosition().latitude);
        // The field is read again rather than reusing the earlier local, so the null check is
        // repeated before longitude is read.
        Marker marker2 = tracksMapActivity.startMarker;
        if (marker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startMarker");
            throw null;
        }
        intent.putExtra("longitude", marker2.getPosition().longitude);
        tracksMapActivity.startActivity(intent);
    }
}
