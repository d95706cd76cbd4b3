package snapshots;

import android.os.Environment;

import com.dorsano.activity.TracksSnapshotsActivity;

import e5.SnapshotTask;

import v3.Intrinsics;

public final class SnapshotFileTask extends SnapshotTask {
    public final String filename;
    public final String directory;

    /**
     * targets a fixed file name inside the shared DCIM directory; both fields are set once and
     * never change
     */
    public SnapshotFileTask(TracksSnapshotsActivity activity, String filename) {
        super(activity);
        String DIRECTORY_DCIM = Environment.DIRECTORY_DCIM;
        Intrinsics.checkNotNullExpressionValue(DIRECTORY_DCIM, "DIRECTORY_DCIM");
        // a null activity or filename throws here, before either field is assigned
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.filename = filename;
        this.directory = DIRECTORY_DCIM;
    }
}
