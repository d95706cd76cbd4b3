/*
 * Handles the outcome of the camera and gallery permission request on PublishTitleCoverActivity. A
 * denial shows a settings dialog and a partial grant only shows a toast. A full grant hides the
 * permission prompt and opens a one-image gallery picker whose result goes to MediaSelectCallback.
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
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.databinding.ActivityPublishTitleCoverBinding;
import ui.GlideImageEngine;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PublishTitlePermissionCallback implements OnPermissionCallback {
    public final PublishTitleCoverActivity activity;

    public PublishTitlePermissionCallback(PublishTitleCoverActivity publishTitleCoverActivity) {
        this.activity = publishTitleCoverActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        PublishTitleCoverActivity activity = this.activity;
        // The builder is stored on the activity, so each denial replaces the previous one;
        // doNotAskAgain is not consulted, so both kinds of denial get the same dialog.
        AlertDialog.Builder title = activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialog).setTitle("需要相机、相册权限");
        Intrinsics.checkNotNull(title);
        // The cancel and go-to-settings buttons are wired to listeners built with codes 2 and 3.
        title.setMessage("该服务用于拍摄照片、录制视频以及访问相册，请到系统设置添加相机、访问照片和视频权限").setNegativeButton("取消", new PermissionDialogClickListener(activity, 2)).setPositiveButton("去设置", new DialogClickListener2(activity, 3));
        Intrinsics.checkNotNull(activity.dialogBuilder);
        AlertDialog.Builder builder = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder);
        // The dialog cannot be dismissed with the back key, so the user must pick a button.
        builder.setCancelable(false);
        AlertDialog.Builder builder2 = activity.dialogBuilder;
        Intrinsics.checkNotNull(builder2);
        builder2.show();
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // When some permissions are missing, the picker is not opened; a shared toast reports the
        // partial grant and the method returns.
        if (!allGranted) {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance,
                            "获取部分权限成功，但部分权限未正常授予", 0);
                } else {
                    toast.setText("获取部分权限成功，但部分权限未正常授予");
                }
                Toast shownToast = ToastHolder.toast;
                Intrinsics.checkNotNull(shownToast);
                shownToast.show();
            }
            return;
        }
        PublishTitleCoverActivity activity = this.activity;
        ((ActivityPublishTitleCoverBinding) activity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
        // Selection is limited to one image with the limit mask on; images load through Glide and
        // the picker uses the activity's pictureStyle.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE).setSelectorUIStyle(activity.pictureStyle).setMaxSelectNum(1).isMaxSelectEnabledMask(true).forResult(new MediaSelectCallback(activity));
    }
}
