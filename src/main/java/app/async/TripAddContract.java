/*
 * Activity-result contract that sends one trip of the selected day's plan to TripAddActivity and
 * applies the edited trip on return. createIntent passes the position plus either a blank trip
 * (position -1) or the existing trip at that position. On RESULT_OK, parseResult appends or
 * replaces the trip in that day's list, refreshes the trip adapter and redraws the route. Both
 * methods read selectedDayIndex at their own time, so if the day changes in between, the result
 * goes into the newly selected day.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.entity.ActivityInfo;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TripAddContract extends ActivityResultContract {

    public final PublishActivityActivity activity;

    public TripAddContract(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input is a trip position within the selected day, with -1 meaning a new trip; for
        // example, 2 edits the third trip.
        int position = ((Number) input).intValue();
        PublishActivityActivity activity = this.activity;
        Intent intent = new Intent(activity, TripAddActivity.class);
        intent.putExtra("position", position);
        if (position == -1) {
            Parcelable parcelable = new ActivityInfo.Data.Plan.Trip(0);
            intent.putExtra("trip", parcelable);
        } else {
            Parcelable parcelable = (Parcelable) ((ActivityInfo.Data.Plan) activity.data.getPlanList()
                    .get(activity.selectedDayIndex)).getTripList().get(position);
            intent.putExtra("trip", parcelable);
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        ActivityInfo.Data.Plan.Trip trip;
        // Any result other than RESULT_OK leaves the plan untouched and returns
        // an empty trip.
        if (resultCode == Activity.RESULT_OK) {
            Intrinsics.checkNotNull(intent);
            // The position is read back from the result intent, so the editor must return it. If
            // the extra is absent it reads as 0, and the first trip is replaced.
            int position = intent.getIntExtra("position", 0);
            PublishActivityActivity activity = this.activity;
            if (position == -1) {
                List list = ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex))
                        .getTripList();
                Parcelable extra = intent.getParcelableExtra("trip");
                Intrinsics.checkNotNull(extra);
                list.add(extra);
            } else {
                List list = ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex))
                        .getTripList();
                Parcelable extra = intent.getParcelableExtra("trip");
                Intrinsics.checkNotNull(extra);
                list.set(position, extra);
            }
            // The adapter is given the changed list again, and drawRoute then redraws using the
            // updated trips.
            activity.getTripAdapter().setList(
                    ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList());
            activity.drawRoute();
            // The returned value is the same trip that was stored, read again from the intent.
            Parcelable parcelableExtra = intent.getParcelableExtra("trip");
            Intrinsics.checkNotNull(parcelableExtra);
            trip = (ActivityInfo.Data.Plan.Trip) parcelableExtra;
        } else {
            trip = new ActivityInfo.Data.Plan.Trip(0);
        }
        return trip;
    }

}
