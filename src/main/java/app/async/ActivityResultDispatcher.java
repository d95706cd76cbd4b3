/*
 * Narrows an activity result by the type chosen at construction: 1 means a Poi, and any other
 * value means a trip.
 */
package app.async;

import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.Poi;
import com.dorsano.entity.ActivityInfo;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int type;

    public ActivityResultDispatcher(int i) {
        this.type = i;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A result whose class does not match the selected branch makes the cast throw
        // ClassCastException.
        switch (this.type) {
            case 0:
                ActivityInfo.Data.Plan.Trip trip = (ActivityInfo.Data.Plan.Trip) obj;
                break;
            case 1:
                Poi poi = (Poi) obj;
                break;
            default:
                ActivityInfo.Data.Plan.Trip addedTrip = (ActivityInfo.Data.Plan.Trip) obj;
                break;
        }
    }
}
