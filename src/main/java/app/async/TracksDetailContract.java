/*
 * Activity result contract for the track detail screen. createIntent sends the map screen's
 * trajectoryDetail, and parseResult returns the "title" string that comes back.
 */
package app.async;

import android.content.Context;
import android.content.Intent;

import com.dorsano.activity.TracksDetailActivity;
import com.dorsano.activity.TracksMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TracksDetailContract extends androidx.activity.result.contract.ActivityResultContract {
    public final TracksMapActivity activity;

    public TracksDetailContract(TracksMapActivity tracksMapActivity) {
        this.activity = tracksMapActivity;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        TracksMapActivity tracksMapActivity = this.activity;
        // Built from the stored map activity rather than the context argument; the context is only
        // null-checked.
        Intent intent = new Intent(tracksMapActivity, (Class<?>) TracksDetailActivity.class);
        intent.putExtra("trajectoryDetail", tracksMapActivity.trajectoryDetail);
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        Intrinsics.checkNotNull(intent);
        String stringExtra = intent.getStringExtra("title");
        // A missing "title" extra also throws rather than giving null.
        Intrinsics.checkNotNull(stringExtra);
        return stringExtra;
    }
}
