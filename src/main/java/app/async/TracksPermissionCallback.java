/*
 * Handles the outcome of a permission request on the track snapshots screen. A permanent denial
 * sends the user to the system permission page, and a partial grant only shows a toast. A full
 * grant records the permission flag in AppGlobals, then starts one of two download coroutines in
 * the activity's lifecycle scope, picked by API level.
 */
package app.async;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dorsano.MyApplication;
import com.dorsano.activity.TracksSnapshotsActivity;

import java.util.List;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import app.storage.AppGlobals;

public final class TracksPermissionCallback implements OnPermissionCallback {
    public final TracksSnapshotsActivity activity;

    public TracksPermissionCallback(TracksSnapshotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A denial that can still be asked again is ignored. The permission page is opened with
        // activity.host cast to Context, and checkNotNull throws if that is null.
        if (doNotAskAgain) {
            Context context = (Context) this.activity.host;
            Intrinsics.checkNotNull(context);
            XXPermissions.startPermissionActivity(context, permissions);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // On a partial grant the method returns without saving the flag or starting a download,
        // whether or not the toast could be shown.
        if (!allGranted) {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "获取部分权限成功，但部分权限未正常授予", 0);
                } else {
                    toast.setText("获取部分权限成功，但部分权限未正常授予");
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
                return;
            }
            return;
        }
        // The flag is written before either download starts.
        AppGlobals.save(Boolean.TRUE, "permissionsExternalStorage");
        // API 30 and above gets Android10Downloader, and API 29 and below gets SnapshotDownloader.
        if (Build.VERSION.SDK_INT > 29) {
            TracksSnapshotsActivity tracksSnapshotsActivity = this.activity;
            tracksSnapshotsActivity.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tracksSnapshotsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Android10Downloader(tracksSnapshotsActivity, null));
            return;
        }
        TracksSnapshotsActivity tracksSnapshotsActivity2 = this.activity;
        tracksSnapshotsActivity2.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tracksSnapshotsActivity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnapshotDownloader(tracksSnapshotsActivity2, null));
    }
}
