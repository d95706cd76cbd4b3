/*
 * Handles the outcome of the camera and album permission request on the update task screen. On a
 * denial it builds a non-cancelable dialog with cancel and settings buttons, each handled by a
 * listener that gets the activity and the same action code. On a grant it either shows a toast
 * that some permissions are missing or, when all were granted, hides the permission panel and
 * opens the gallery for a single image. The picked image goes to PhotoResultCallback.
 */
package app.async;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.dorsano.MyApplication;
import com.dorsano.R;
import com.dorsano.activity.UpdateTaskActivity;

import java.util.List;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.GlideImageEngine;

public final class PermissionRequestCallback
        implements OnPermissionCallback {
    public final UpdateTaskActivity activity;

    public PermissionRequestCallback(UpdateTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * The same dialog is built for every denial, whatever doNotAskAgain says.
     */
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        UpdateTaskActivity activity = this.activity;
        // The builder is stored on the activity, replacing any earlier one, and each following
        // step reads it back from that field.
        activity.dialogBuilder = new AlertDialog.Builder(
                activity, R.style.MyAlertDialog);
        AlertDialog.Builder builder = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder);
        builder.setTitle("需要相机、相册权限");
        AlertDialog.Builder builder1 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder1);
        builder1.setMessage("该服务用于拍摄照片、录制视频以及访问相册，请到系统设置添加相机、访问照片和视频权限");
        AlertDialog.Builder builder2 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder2);
        builder2.setNegativeButton("取消", new PermissionSettingsListener(activity, 4));
        AlertDialog.Builder builder3 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder3);
        builder3.setPositiveButton("去设置", new PermissionDialogClickListener(
                        activity, 4));
        AlertDialog.Builder builder4 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder4);
        // Not cancelable, so back presses and outside touches don't dismiss the dialog; the user
        // must pick a button.
        builder4.setCancelable(false);
        AlertDialog.Builder builder5 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder5);
        builder5.show();
    }

    public final void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // A partial grant only shows a toast through the shared ToastHolder.toast and does not
        // open the gallery. With no application context nothing is shown.
        if (!allGranted) {
            MyApplication application = MyApplication.instance;
            Context appContext = MyApplication.instance;
            Intrinsics.checkNotNull(appContext);
            Context context = appContext.getApplicationContext();
            // if context not null
            if (context != null) {
                String content = "获取部分权限成功，但部分权限未正常授予";
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(application, content, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(content);
                }
                Toast current = ToastHolder.toast;
                Intrinsics.checkNotNull(current);
                current.show();
            }

        } else {
            // get all permissions success
            UpdateTaskActivity activity = this.activity;

            // The panel is hidden only on a full grant, so after a partial grant it stays visible.
            activity.getBinding().includePermissions.clPermissions.setVisibility(View.GONE);
            // create instance of photoPick
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE)
                    .setSelectorUIStyle(activity.pictureStyle)
                    .setMaxSelectNum(1)
                    .isMaxSelectEnabledMask(true)
                    .forResult(new PhotoResultCallback(activity));
        }
    }
}
