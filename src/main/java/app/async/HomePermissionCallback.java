/*
 * Receives the outcome of the home screen's permission requests. A denial of exactly the optional
 * permissions is only logged; other denials open a settings dialog whose text depends on the
 * request code. A grant matching either location list hides the permission banner and initialises
 * the map and the location manager, and any partial grant also shows a shared short toast.
 */
package app.async;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.dorsano.MyApplication;
import com.dorsano.activity.HomeActivity;
import com.dorsano.databinding.ActivityHomeBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastHolder;

public final class HomePermissionCallback implements OnPermissionCallback {
    public final HomeActivity activity;
    public final int requestCode;

    public HomePermissionCallback(HomeActivity homeActivity, int requestCode) {
        this.activity = homeActivity;
        this.requestCode = requestCode;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> list, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        HomeActivity homeActivity = this.activity;
        Log.e(homeActivity.tag, "onDenied0: " + list);
        // List equality applies, so only a denied list with the same permissions in the same order
        // counts as the optional set.
        if (Intrinsics.areEqual(list, homeActivity.optionalPermissions)) {
            Log.e(homeActivity.tag, "onDenied1: " + list);
            return;
        }
        Log.e(homeActivity.tag, "onDenied2: ");
        int requestCode = this.requestCode;
        // Request codes other than 1 and 2 get no dialog.
        if (requestCode == 1) {
            HomeActivity.showLocationPermissionDialog(homeActivity, "为用户提供精确的定位和轨迹跟随类服务，需要去设置中添加访问权限");
        } else if (requestCode == 2) {
            HomeActivity.showLocationPermissionDialog(homeActivity, "参加活动需要授权位置信息，如果拒绝将无法参加活动");
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        HomeActivity homeActivity = this.activity;
        Log.e(homeActivity.tag, "onGranted1: " + list);
        // The non-short-circuit | evaluates both comparisons; an exact match with either list is
        // enough.
        if (Intrinsics.areEqual(homeActivity.locationPermissions, list) | Intrinsics.areEqual(homeActivity.allLocationPermissions, list)) {
            Log.e(homeActivity.tag, "onGranted2: true");
            ((ActivityHomeBinding) homeActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
            homeActivity.initMap();
            homeActivity.initLocationManager();
        }
        // allGranted false means some requested permissions were refused, so the toast below can
        // run even when the location branch above already ran.
        if (allGranted) {
            return;
        }
        Context context = MyApplication.instance;
        Intrinsics.checkNotNull(context);
        if (context.getApplicationContext() == null) {
            return;
        }
        // One Toast is kept in ToastHolder and only its text is replaced, so repeated calls reuse
        // it instead of creating a new one; duration 0 is Toast.LENGTH_SHORT.
        Toast toast = ToastHolder.toast;
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, "获取部分权限成功，但部分权限未正常授予", 0);
        } else {
            toast.setText("获取部分权限成功，但部分权限未正常授予");
        }
        Toast toast2 = ToastHolder.toast;
        Intrinsics.checkNotNull(toast2);
        toast2.show();
    }
}
