package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.NoticeActivity;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.activity.TracksSnapshotsActivity;

/**
 * Every branch only reads a static field of the activity matching clickType; the pressed button
 * index i is not used.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int clickType;

    public DialogClickListener(int i) {
        this.clickType = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.clickType) {
            case 0:
                int i2 = ActivityDetailActivity.DEFAULT_TASK_ID;
                break;
            case 1:
                int i3 = NoticeActivity.defaultFlag;
                break;
            case 2:
                int i4 = TracksMapActivity.DEFAULT_ID;
                break;
            // Any clickType above 2 takes this branch.
            default:
                int i5 = TracksSnapshotsActivity.DEFAULT_ID;
                break;
        }
    }
}
