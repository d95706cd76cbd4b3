package app.async;

import android.content.Context;
import android.content.Intent;

import com.dorsano.activity.TracksDetailActivity;
import com.dorsano.activity.TracksMapActivity;

import v3.j_2;

public final class TracksDetailContract extends c.a_2 {
    public final TracksMapActivity activity;

    public TracksDetailContract(TracksMapActivity tracksMapActivity) {
        this.activity = tracksMapActivity;
    }

    @Override // c.a_2
    public final Intent createIntent(Context context, Object obj) {
        ((Number) obj).intValue();
        j_2.e(context, "context");
        TracksMapActivity tracksMapActivity = this.activity;
        Intent intent = new Intent(tracksMapActivity, (Class<?>) TracksDetailActivity.class);
        intent.putExtra("trajectoryDetail", tracksMapActivity.trajectoryDetail);
        return intent;
    }

    @Override // c.a_2
    public final Object parseResult(int i, Intent intent) {
        // resultCode is never checked, so any result, a cancelled one included, must carry an
        // intent with a "title" extra.
        j_2.b(intent);
        String stringExtra = intent.getStringExtra("title");
        j_2.b(stringExtra);
        return stringExtra;
    }
}
