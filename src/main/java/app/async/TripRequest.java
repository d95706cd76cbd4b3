/*
 * Time-picker callback for the trip editor. It formats the picked time and writes it both into the
 * trip being edited and into the matching text view, and position decides which field receives it.
 */
package app.async;

import com.dorsano.activity.TripAddActivity;

public final class TripRequest implements com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener {

    public final TripAddActivity activity;
    public final int position;

    public TripRequest(TripAddActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Writes the picked time as HH:mm into the trip and its row: 1 departure, 2 arrival, 3 departure
     * again.
     */
    @Override
    public void onTimePicked(int hour, int minute, int second) {
        // Seconds are dropped and both fields are zero-padded, so 9, 5, 30 becomes "09:05".
        String time = String.format(java.util.Locale.getDefault(), "%02d:%02d", hour, minute);
        com.dorsano.databinding.ActivityTripAddBinding binding = activity.getBinding();
        if (position == 1) {
            activity.trip.setTripDepartureTime(time);
            binding.tvTripDepartureTime.setText(time);
        } else if (position == 2) {
            activity.trip.setTripArrivalTime(time);
            binding.tvTripArrivalTime.setText(time);
        } else {
            activity.trip.setTripAgainDepartureTime(time);
            binding.tvTripAgainDepartureTime.setText(time);
        }
    }

}
