/*
 * Handles two clicks on the settings screen, chosen by kind. Kind 0 shows a cache-cleared toast,
 * clears Glide's memory cache on the main thread, and then starts a new thread running an
 * IndexedRunnable for the activity. Any other kind builds a logout confirmation dialog that the
 * user cannot dismiss without choosing, and stores its builder in the activity's dialogBuilder
 * field. The dialog uses SettingExitClickListener for confirm and SettingNoopClickListener for
 * cancel.
 */
package app.async;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.IndexedRunnable;

import com.bumptech.glide.Glide;
import com.dorsano.MyApplication;
import com.dorsano.R;
import com.dorsano.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastHolder;
import com.bumptech.glide.util.Util;

public final class SettingClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Context appContext = MyApplication.instance;
                Intrinsics.checkNotNull(appContext);
                if (appContext.getApplicationContext() != null) {
                    Toast toast = ToastHolder.toast;
                    if (toast == null) {
                        // The toast is shown before any clearing runs, so it appears before the
                        // background thread has even started.
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "缓存已清空", 0);
                    } else {
                        toast.setText("缓存已清空");
                    }
                    Toast shown = ToastHolder.toast;
                    Intrinsics.checkNotNull(shown);
                    shown.show();
                }
                // Clear Glide's in-memory caches
                Glide glide = Glide.get(activity);
                // Glide's clearMemory must run on the main thread, and assertMainThread throws
                // otherwise. onClick is delivered on the UI thread, so the check holds here.
                Util.assertMainThread();
                glide.clearMemory();
                // Every tap starts a new thread, so the rest of the work runs off the main thread.
                new Thread(new IndexedRunnable(8, activity)).start();
                return;
            }
            // Every tap replaces the activity's builder. Each setter below rereads the field, so
            // all of them configure the builder just created.
            default: {
                (activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialog)).setTitle("提示");
                AlertDialog.Builder builder = activity.dialogBuilder;
                Intrinsics.checkNotNull(builder);
                builder.setMessage("是否退出登录");
                builder = activity.dialogBuilder;
                Intrinsics.checkNotNull(builder);
                builder.setNegativeButton("取消", new SettingNoopClickListener());
                builder = activity.dialogBuilder;
                Intrinsics.checkNotNull(builder);
                builder.setPositiveButton("确认", new SettingExitClickListener(activity));
                builder = activity.dialogBuilder;
                Intrinsics.checkNotNull(builder);
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog; only its two buttons do.
                builder.setCancelable(false);
                builder = activity.dialogBuilder;
                Intrinsics.checkNotNull(builder);
                builder.show();
                return;
            }
        }
    }

}
