package app.async;

import com.dorsano.activity.TripAddActivity;

/**
 * Pairs an add-trip screen with the position of the trip it concerns.
 */
public final class TripRequest {

    public final TripAddActivity activity;
    public final int position;

    public TripRequest(TripAddActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

}
