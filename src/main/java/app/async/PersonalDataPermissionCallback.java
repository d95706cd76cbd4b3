/*
 * Receives the outcome of the camera and album permission request for the personal data screen. On
 * denial it shows a non-cancelable dialog, built through the activity's dialogBuilder field, with
 * a cancel button (PermissionDialogClickListener) and a go-to-settings button
 * (DialogClickListener2). On a full grant it hides the permission hint layout and opens a gallery
 * picker for one image, whose result goes to MediaResultListener. A partial grant only shows the
 * shared toast.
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
import com.dorsano.activity.PersonalDataActivity;
import app.toast.ToastHolder;
import ui.GlideImageEngine;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonalDataPermissionCallback implements OnPermissionCallback {
    public final PersonalDataActivity activity;

    public PersonalDataPermissionCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    /**
     * doNotAskAgain is not read, so the same dialog appears whether or not the system will ask
     * again.
     */
    @Override
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        // 显示对话框提示权限被拒绝
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        // The builder is stored on the activity, and each step below reads it back from that field
        // before using it.
        activity.dialogBuilder = builder;

        builder.setTitle("需要相机、相册权限");
        AlertDialog.Builder dialogBuilder = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder);

        dialogBuilder.setMessage("该服务用于拍摄照片、录制视频以及访问相册，请到系统设置添加相机、访问照片和视频权限");
        AlertDialog.Builder dialogBuilder2 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder2);

        dialogBuilder2.setNegativeButton("取消", new PermissionDialogClickListener(activity, 1));
        AlertDialog.Builder dialogBuilder3 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder3);

        // Both buttons are built from the activity with type 1.
        dialogBuilder3.setPositiveButton("去设置", new DialogClickListener2(activity, 1));
        AlertDialog.Builder dialogBuilder4 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder4);

        dialogBuilder4.setCancelable(false);
        AlertDialog.Builder dialogBuilder5 = activity.dialogBuilder;
        Intrinsics.checkNotNull(dialogBuilder5);

        dialogBuilder5.show();
    }

    /**
     * The picker loads images with the Glide engine, takes the activity's pictureStyle and caps
     * the selection at one image.
     */
    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // 如果权限没有完全被授予，显示提示信息
        if (!allGranted) {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    // The duration 0 is Toast.LENGTH_SHORT. The ToastHolder instance is created
                    // once and afterwards only has its text replaced.
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "获取部分权限成功，但部分权限未正常授予", 0);
                } else {
                    toast.setText("获取部分权限成功，但部分权限未正常授予");
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
            }
            return;
        }

        // 隐藏权限提示布局
        PersonalDataActivity.getBinding(activity).includePermissions.clPermissions.setVisibility(View.GONE);

        // 打开相册选择一张图片
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE)
                .setSelectorUIStyle(activity.pictureStyle).setMaxSelectNum(1).isMaxSelectEnabledMask(true)
                .forResult(new MediaResultListener(activity));
    }
}
