/*
 * Handles clicks on the address selection screen in two modes picked by the action code. Action 0
 * starts GPS navigation to the selected point; any other code returns the screen's trip to its
 * caller and closes the screen.
 */
package app.async;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.Poi;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.SelectAddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectClickListener implements View.OnClickListener {
    public final int action;
    public final SelectAddressActivity activity;

    public AddressSelectClickListener(SelectAddressActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;

        final SelectAddressActivity activity = this.activity;
        switch (action) {
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getIntent().putExtra("trip", activity.trip);
                // The result reuses the intent that started this screen, now carrying the "trip"
                // extra, so the caller gets back the extras it sent plus the trip.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
            }
            break;
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, GPSNaviActivity.class);
                Poi poi = activity.selectedPoi;
                // Throws if no point has been selected, so action 0 must only fire once
                // selectedPoi is set.
                Intrinsics.checkNotNull(poi);
                intent.putExtra("latitude", poi.getCoordinate().latitude);
                poi = activity.selectedPoi;
                Intrinsics.checkNotNull(poi);
                intent.putExtra("longitude", poi.getCoordinate().longitude);
                activity.startActivity(intent);
            }
        }
    }
}
