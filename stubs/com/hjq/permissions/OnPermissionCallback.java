// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written from the app's
// implementations: onGranted gets the granted permissions, onDenied the denied ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
