/*
 * When the user picks the destination in the POI dialog, closes the dialog and starts GPS
 * navigation at the end marker's position. It works like the start-point listener but reads the
 * activity's endMarker.
 */
package app.async;

import android.content.Intent;

import com.amap.api.maps.model.Marker;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.TracksMapActivity;

import ui.SelectPoiDialog;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDestListener implements SelectPoiDialog.DestCallback {
    public final SelectPoiDialog dialog;
    public final TracksMapActivity activity;

    public NavigateToDestListener(SelectPoiDialog selectPoiDialog, TracksMapActivity tracksMapActivity) {
        this.dialog = selectPoiDialog;
        this.activity = tracksMapActivity;
    }

    @Override // ui.SelectPoiDialog.DestCallback
    public final void onSelected() {
        this.dialog.dismiss();
        TracksMapActivity tracksMapActivity = this.activity;
        Intent intent = new Intent(tracksMapActivity, (Class<?>) GPSNaviActivity.class);
        // If endMarker is null this throws UninitializedPropertyAccessException, and the property
        // name in the message is "destMarker", not the field name.
        Marker marker = tracksMapActivity.endMarker;
        if (marker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destMarker");
            throw null;
        }
        intent.putExtra("latitude", marker.getPosition().latitude);
        Marker marker2 = tracksMapActivity.endMarker;
        if (marker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destMarker");
            throw null;
        }
        // Uses the same "latitude"/"longitude" keys as the start listener, so the navigation
        // screen cannot tell which point it was given.
        intent.putExtra("longitude", marker2.getPosition().longitude);
        tracksMapActivity.startActivity(intent);
    }
}
