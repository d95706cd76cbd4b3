// Stand-in for XXPermissions (com.hjq.permissions), written from the app's calls. It checks the
// permissions with ContextCompat.checkSelfPermission and asks for the missing ones through the
// activity's ActivityResultRegistry (RequestMultiplePermissions, i.e. ActivityCompat.requestPermissions),
// then answers OnPermissionCallback on the main thread with what was granted and what was denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied(context, permissions);
        if (missing.isEmpty() || !(context instanceof ComponentActivity)) {
            // Even when nothing is missing, the callback runs later on the main thread, not before
            // request returns as in the library.
            new Handler(Looper.getMainLooper()).post(() -> answer(callback, missing));
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<String> stillDenied = new ArrayList<>();
                    for (String name : missing) {
                        if (!Boolean.TRUE.equals(result.get(name))) {
                            stillDenied.add(name);
                        }
                    }
                    answer(callback, stillDenied);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void answer(OnPermissionCallback callback, List<String> denied) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Denied for good: the system would no longer show a rationale for it.
            boolean doNotAskAgain = false;
            if (context instanceof Activity) {
                for (String name : denied) {
                    doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, name);
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private static List<String> denied(Context context, List<String> names) {
        List<String> result = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                result.add(name);
            }
        }
        return result;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored: this always opens the app's details page in
        // Settings, while the library picks a settings page suited to the permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
