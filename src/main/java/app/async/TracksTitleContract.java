/*
 * Activity result contract for editing a track title. The launch opens the title change screen
 * with the current title and trajectoryId from the detail screen, and the result is the "title"
 * extra that screen sends back.
 */
package app.async;

import android.content.Context;
import android.content.Intent;

import com.dorsano.activity.TracksDetailActivity;
import com.dorsano.activity.TracksTitleChangeActivity;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class TracksTitleContract extends ActivityResultContract {
    public final TracksDetailActivity activity;

    public TracksTitleContract(TracksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(Context context, Object in) {
        // The input must be a Number, or the cast throws ClassCastException.
        Number in2 = (Number) in;
        in2.intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(this.activity, TracksTitleChangeActivity.class);
        intent.putExtra("title", activity.trajectoryDetail.getData().getTitle());
        intent.putExtra("trajectoryId", activity.trajectoryDetail.getData().getTrajectoryId());
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Intent data = intent;
        // A result with no intent or no "title" extra throws here instead of returning null.
        Intrinsics.checkNotNull(data);
        String title = data.getStringExtra("title");
        Intrinsics.checkNotNull(title);
        return title;

    }
}
