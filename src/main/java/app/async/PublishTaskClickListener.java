/*
 * Click handler for the task-edit screen. clickType 0 checks the form and either shows a toast
 * naming the first empty field or launches the update coroutine. Any other value shows the
 * permissions panel and asks for camera and media access. Toasts go through the shared
 * ToastHolder.toast, which is reused.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;
import com.dorsano.MyApplication;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PublishTaskClickListener implements View.OnClickListener {
    /**
     * 0 submits the form; any other value asks for permissions.
     */
    public final int clickType;
    public final UpdateTaskActivity activity;

    public PublishTaskClickListener(UpdateTaskActivity updateTaskActivity, int i) {
        this.clickType = i;
        this.activity = updateTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        UpdateTaskActivity updateTaskActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
                String message;
                // Checked in order: title, then start point, then end point. Only the first empty
                // field is reported, so with both title and start point empty the toast names the
                // title.
                if (((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).edtTitle.getText().toString().length() == 0) {
                    message = "活动标题不能为空";
                } else if (((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvStartLocation.getText().toString().length() == 0) {
                    message = "起点不能为空";
                } else if (((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvEndLocation.getText().toString().length() == 0) {
                    message = "终点不能为空";
                } else {
                    // All three fields are non-empty, so the update runs in the lifecycle scope
                    // and no toast is shown.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(updateTaskActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTaskSuspend(updateTaskActivity, null));
                    return;
                }
                Context context = MyApplication.instance;
                Intrinsics.checkNotNull(context);
                // Without an application context no toast is created and the click has no visible
                // result.
                if (context.getApplicationContext() == null) {
                    return;
                }
                Toast toast = ToastHolder.toast;
                // An existing toast gets its text replaced, so fast repeated clicks update one
                // toast instead of stacking new ones.
                if (toast != null) {
                    toast.setText(message);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, message, 0);
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
                ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.VISIBLE);
                // Camera plus the separate image and video read permissions; the result goes to
                // PermissionRequestCallback.
                XXPermissions.with(updateTaskActivity).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_VIDEO").request(new PermissionRequestCallback(updateTaskActivity));
                return;
        }
    }
}
