/*
 * Connects the trip editing screen to the track selection screen. createIntent sends the chosen
 * position and the activity's current trip. On RESULT_OK, parseResult replaces the activity's trip
 * with the returned one, shows its trajectory text and returns that trip. Any other result code
 * leaves the activity's trip alone and returns a new Trip built with 0.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorsano.activity.SelectTracksActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.ActivityInfo;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class TripTrajectoryContract extends ActivityResultContract {
   public final TripAddActivity activity;
   
   public TripTrajectoryContract(TripAddActivity activity) {
      super();
      this.activity = activity;
   }
   
   @Override
   public final Intent createIntent(Context context, Object input) {
      // The input must be a Number; its int value goes under "position", while the trip goes as a
      // parcelable extra.
      int position = ((Number) input).intValue();
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(this.activity, SelectTracksActivity.class);
      intent.putExtra("position", position);
      intent.putExtra("trip", this.activity.trip);
      return intent;
   }
   
   /**
    * On RESULT_OK, a missing intent or "trip" extra throws at checkNotNull.
    */
   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      ActivityInfo.Data.Plan.Trip result;
      if (resultCode == Activity.RESULT_OK) {
         ActivityInfo.Data.Plan.Trip selected;
         if (intent != null) {
            selected = (ActivityInfo.Data.Plan.Trip)intent.getParcelableExtra("trip");
         } else {
            selected = null;
         }
         Intrinsics.checkNotNull(selected);
         TripAddActivity tripAdd = this.activity;
         // From here on the activity holds the returned trip, so later launches of this contract
         // and of TripDescribeContract work on it.
         tripAdd.trip = selected;
         String message = "launcherTrajectory: " + selected;
         Log.e(tripAdd.tag, message);
         ((ActivityTripAddBinding)tripAdd.getBinding()).tvTripTrajectory.setText(tripAdd.trip.getTripTrajectory());
         // The return value is read again from the same "trip" extra that was stored in the
         // activity above.
         result = (ActivityInfo.Data.Plan.Trip)intent.getParcelableExtra("trip");
         Intrinsics.checkNotNull(result);
      } else {
         // When the user backs out, callers get a Trip built with 0 instead of null.
         result = new ActivityInfo.Data.Plan.Trip(0);
      }
      
      return result;
   }
}
