/*
 * Activity result contract for choosing a trip address. createIntent turns an integer position
 * into an intent for SelectAddressActivity that carries that position and the activity's current
 * trip. parseResult, on RESULT_OK, reads the returned trip, stores it on the activity, logs it and
 * shows its location in the trip location view. Any other result code returns a new Trip(0) and
 * leaves the activity unchanged.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorsano.activity.SelectAddressActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;
import com.dorsano.entity.ActivityInfo;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAddressContract extends ActivityResultContract {

    public final TripAddActivity activity;
    public SelectAddressContract(TripAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a Number. It is unboxed before anything else, so any other type fails
        // here with ClassCastException.
        int position = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("trip", activity.trip);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        ActivityInfo.Data.Plan.Trip trip;
        if (resultCode == Activity.RESULT_OK) {
            // 成功获取结果
            trip = intent != null ? (ActivityInfo.Data.Plan.Trip) intent.getParcelableExtra("trip") : null;
            // On RESULT_OK, a null intent or a missing trip extra throws here, before the activity
            // is modified.
            Intrinsics.checkNotNull(trip);
            activity.trip = trip;
            Log.e(activity.tag, "launcherLocation: " + trip);
            ((ActivityTripAddBinding) activity.getBinding()).tvTripLocation.setText(activity.trip.getTripLocation());
            // The returned value is read from the intent a second time rather than taken from
            // activity.trip.
            trip = (ActivityInfo.Data.Plan.Trip) intent.getParcelableExtra("trip");
            Intrinsics.checkNotNull(trip);
        } else {
            // 结果取消时返回一个空Trip对象
            trip = new ActivityInfo.Data.Plan.Trip(0);
        }
        return trip;
    }
}
