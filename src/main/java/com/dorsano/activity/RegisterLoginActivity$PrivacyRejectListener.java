/*
 * Handles the "refuse" choice of the privacy compliance dialog. It closes the dialog and reports
 * refusal to the map SDK. It then walks the app's activity stack to finish every live activity,
 * empties the stack, and kills the current process.
 */
package com.dorsano.activity;

import android.app.Activity;
import android.util.Log;

import com.amap.api.maps.MapsInitializer;

import app.activity.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Iterator;

import ui.PrivacyComplianceDialog;

public final class RegisterLoginActivity$PrivacyRejectListener implements PrivacyComplianceDialog.RefuseListener {
    public final PrivacyComplianceDialog dialog;
    public final RegisterLoginActivity activity;

    public RegisterLoginActivity$PrivacyRejectListener(PrivacyComplianceDialog dialog, RegisterLoginActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // 选择拒绝：关闭所有页面并结束进程
    @Override
    public final void onSelected() {
        this.dialog.dismiss();
        MapsInitializer.updatePrivacyAgree(this.activity, false);
        // When no stack instance exists, the method stops after the dismiss and the SDK update,
        // and the process keeps running.
        ActivityStack stack = ActivityStack.instance;
        if (stack != null) {
            try {
                AbstractCollection activities = stack.activities;
                if (activities != null) {
                    // Entries are weak references, so activities that have already been collected
                    // come back as null and are skipped.
                    Iterator iterator = activities.iterator();
                    while (iterator.hasNext()) {
                        Activity it = (Activity) ((WeakReference) iterator.next()).get();
                        if (it != null) {
                            it.finish();
                        }
                    }
                    // The collection is cleared only after every tracked activity has been told to
                    // finish, so no stale references stay behind.
                    AbstractCollection remaining = stack.activities;
                    remaining.clear();
                }
                // This runs even when the activity collection is null. Any exception thrown in
                // this block is caught and logged under the "Exit exception" tag instead of being
                // rethrown.
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("Exit exception", message);
            }
        }
    }
}
