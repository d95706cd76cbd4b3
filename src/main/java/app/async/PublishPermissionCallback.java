/*
 * Handles the result of the camera and photo permission request on the task publishing screen. A
 * denial builds a non-cancelable dialog, stored on the screen, that offers Cancel or a route to
 * system settings. A partial grant only shows the shared toast. A full grant hides the permission
 * hint panel and opens the gallery for one image, whose result goes to PictureResultCallback.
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
import com.dorsano.activity.PublishTaskActivity;

import app.toast.ToastHolder;
import ui.GlideImageEngine;

import java.util.List;

public final class PublishPermissionCallback implements OnPermissionCallback {

    public final PublishTaskActivity activity;

    public PublishPermissionCallback(PublishTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        PublishTaskActivity publishTaskActivity = this.activity;
        // A fresh builder is stored on the screen on each denial, replacing the previous one.
        publishTaskActivity.dialogBuilder = new AlertDialog.Builder(publishTaskActivity, R.style.MyAlertDialog);
        AlertDialog.Builder builder = publishTaskActivity.dialogBuilder;
        builder.setTitle("需要相机、相册权限");
        AlertDialog.Builder builder2 = publishTaskActivity.dialogBuilder;
        builder2.setMessage("该服务用于拍摄照片、录制视频以及访问相册，请到系统设置添加相机、访问照片和视频权限");
        AlertDialog.Builder builder3 = publishTaskActivity.dialogBuilder;
        builder3.setNegativeButton("取消", new DialogClickListener2(publishTaskActivity, 2));
        AlertDialog.Builder builder4 = publishTaskActivity.dialogBuilder;
        builder4.setPositiveButton("去设置", new PermissionSettingsListener(publishTaskActivity, 1));
        AlertDialog.Builder builder5 = publishTaskActivity.dialogBuilder;
        // Not cancelable, so back or an outside tap cannot close it and one of the two buttons
        // must be pressed.
        builder5.setCancelable(false);
        AlertDialog.Builder builder6 = publishTaskActivity.dialogBuilder;
        builder6.show();
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        // allGranted false means only some permissions were granted. The gallery is not opened
        // then.
        if (!allGranted) {
            MyApplication myApplication = MyApplication.instance;
            Context context = MyApplication.instance;
            if (context.getApplicationContext() == null) {
                return;
            }
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.setText("获取部分权限成功，但部分权限未正常授予");
            } else {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, "获取部分权限成功，但部分权限未正常授予", 0);
            }
            Toast toast2 = ToastHolder.toast;
            toast2.show();
            return;
        }
        PublishTaskActivity publishTaskActivity = this.activity;
        publishTaskActivity.getBinding().includePermissions.clPermissions.setVisibility(View.GONE);
        // At most one image can be picked, and the selector masks further items once that limit is
        // reached. The UI style comes from the screen.
        PictureSelector.create(publishTaskActivity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE).setSelectorUIStyle(publishTaskActivity.pictureStyle).setMaxSelectNum(1).isMaxSelectEnabledMask(true).forResult(new PictureResultCallback(publishTaskActivity));
    }
}
