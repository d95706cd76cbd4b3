/*
 * Handles the camera and gallery permission request on the trip add screen. On denial it builds a
 * non-cancelable dialog on the activity's dialogBuilder with cancel and settings buttons. On a
 * full grant it hides the permission panel and opens the picture selector for one image, whose
 * result goes to MediaSelectResultListener. On a partial grant it only shows a toast.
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
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;

import java.util.List;
import java.util.Objects;

import app.toast.ToastHolder;
import ui.GlideImageEngine;

public final class TripAddPermissionCallback implements OnPermissionCallback {
    public final TripAddActivity activity;

    public TripAddPermissionCallback(TripAddActivity tripAddActivity) {
        this.activity = tripAddActivity;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> list, boolean z) {
        // Each denial replaces the builder stored on the activity. The two button listeners
        // receive the activity with codes 3 and 4.
        this.activity.dialogBuilder = new AlertDialog.Builder(this.activity, R.style.MyAlertDialog);
        AlertDialog.Builder builder = this.activity.dialogBuilder;
        builder.setTitle("需要相机、相册权限");
        AlertDialog.Builder builder2 = this.activity.dialogBuilder;
        Objects.requireNonNull(builder2);
        builder2.setMessage("该服务用于拍摄照片、录制视频以及访问相册，请到系统设置添加相机、访问照片和视频权限");
        AlertDialog.Builder builder3 = this.activity.dialogBuilder;
        Objects.requireNonNull(builder3);
        builder3.setNegativeButton("取消", new PermissionDialogClickListener(this.activity, 3));
        AlertDialog.Builder builder4 = this.activity.dialogBuilder;
        Objects.requireNonNull(builder4);
        builder4.setPositiveButton("去设置", new DialogClickListener2(this.activity, 4));
        AlertDialog.Builder builder5 = this.activity.dialogBuilder;
        Objects.requireNonNull(builder5);
        // Because the dialog is not cancelable, back press and outside touches do not dismiss it;
        // only its two buttons close it.
        builder5.setCancelable(false);
        AlertDialog.Builder builder6 = this.activity.dialogBuilder;
        Objects.requireNonNull(builder6);
        builder6.show();
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> list, boolean z) {
        // z false means not every requested permission was granted. The selector is not opened and
        // the permission panel stays visible.
        if (!z) {
            Context context = MyApplication.instance;
            Objects.requireNonNull(context);
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "获取部分权限成功，但部分权限未正常授予", 0);
                } else {
                    toast.setText("获取部分权限成功，但部分权限未正常授予");
                }
                Toast toast2 = ToastHolder.toast;
                Objects.requireNonNull(toast2);
                toast2.show();
                return;
            }
            return;
        }
        ((ActivityTripAddBinding) this.activity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
        // At most one image can be picked, and the mask option covers the remaining items once
        // that limit is reached. The single pick becomes the URI that MediaSelectResultListener
        // hands to the upload.
        PictureSelector.create(this.activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.InstanceHolder.INSTANCE).setSelectorUIStyle(this.activity.pictureStyle).setMaxSelectNum(1).isMaxSelectEnabledMask(true).forResult(new MediaSelectResultListener(this.activity));
    }
}
