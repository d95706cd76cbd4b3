/*
 * Supplies the MediaStore target for a download started from TracksSnapshotsActivity. The
 * constructor records the file name and the DCIM folder. insert then creates an external image
 * entry with them and returns its Uri for the download to write into.
 */
package snapshots;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorsano.activity.TracksSnapshotsActivity;

import rxhttp.wrapper.callback.UriFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

public final class SnapshotFileTask extends UriFactory {
    public final String filename;
    public final String directory;

    public SnapshotFileTask(TracksSnapshotsActivity activity, String filename) {
        super(activity);
        // DIRECTORY_DCIM is a platform constant, so its check passes, while the null checks on
        // activity and filename run only after super has already received the activity.
        String DIRECTORY_DCIM = Environment.DIRECTORY_DCIM;
        Intrinsics.checkNotNullExpressionValue(DIRECTORY_DCIM, "DIRECTORY_DCIM");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
        this.directory = DIRECTORY_DCIM;
    }

    /** Creates the image entry the download is written to: the file name, in DCIM. */
    @Override
    public Uri insert(Response response) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        // RELATIVE_PATH is honored only from Android 10 (API 29) on.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        // insert on the ContentResolver may return null, and that null goes straight back to the
        // caller.
        return getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
