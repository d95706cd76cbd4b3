/*
 * Turns a click into a launch of an ActivityResultLauncher, with mode choosing the input. Mode 1
 * launches with -1; mode 0 or any other value launches with 0.
 */
package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.activity.PublishTaskActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener(ActivityResultLauncher mediaLog, int i) {
        this.mode = i;
        this.launcher = mediaLog;
    }

    @Override
    public final void onClick(View view) {
        Integer initial = 0;
        int a = mode;
        ActivityResultLauncher mediaScannerConnection = launcher;
        switch (a){
            case 0:
                int i = PublishTaskActivity.defaultValue;
                Intrinsics.checkNotNullParameter((Object)mediaScannerConnection, "$launcherLocation");
                // The launcher is untyped here, so the contract registered with it must accept an
                // Integer; 0 or -1 becomes the input to its createIntent.
                mediaScannerConnection.launch(initial);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((Object)mediaScannerConnection, "$launcher");
                mediaScannerConnection.launch(-1);
                return;
            default:
                Intrinsics.checkNotNullParameter((Object)mediaScannerConnection, "$launcherLocation");
                mediaScannerConnection.launch(initial);
                return;
        }
    }
}
