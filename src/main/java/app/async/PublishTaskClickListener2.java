/*
 * Handles two buttons on the publish-task screen, chosen by kind. Kind 0 checks the title, start
 * location and end location fields in that order and stops at the first empty one with a toast.
 * Only when all three hold text does it launch PublishTaskCoroutine in the activity's lifecycle
 * scope. Any other kind shows the permissions panel and requests camera, image-read and video-read
 * permissions through XXPermissions, passing the outcome to PublishPermissionCallback. Every
 * message reuses the one Toast kept in ToastHolder.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;


import com.hjq.permissions.XXPermissions;
import com.dorsano.MyApplication;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;

import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastHolder;

public final class PublishTaskClickListener2 implements View.OnClickListener {

    /**
     * 0 selects validation and publishing; any other value selects the permission request.
     */
    public final int kind;
    public final PublishTaskActivity activity;

    public PublishTaskClickListener2(PublishTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PublishTaskActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // This is a length check only, so a title made of spaces counts as filled.
                boolean empty = ((ActivityPublishTaskBinding) activity.getBinding()).edtTitle.getText().toString().length() == 0;
                if (empty) {
                    // The toast is shown only when the application context is non-null. When it is
                    // null, control falls through to the final return without launching anything.
                    Context appContext = MyApplication.instance;
                    Intrinsics.checkNotNull(appContext);
                    if (appContext.getApplicationContext() != null) {
                        // The shared Toast is created on first use and afterwards only has its
                        // text replaced, so each validation message reuses one Toast object.
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "活动标题不能为空", 0);
                        } else {
                            toast.setText("活动标题不能为空");
                        }
                        Toast shown = ToastHolder.toast;
                        Intrinsics.checkNotNull(shown);
                        shown.show();
                        return;
                    }
                } else {
                    // This field is checked only after the title passed, so at most one message is
                    // shown per tap.
                    empty = ((ActivityPublishTaskBinding) activity.getBinding()).tvStartLocation.getText().toString().length() == 0;
                    if (empty) {
                        Context appContext = MyApplication.instance;
                        Intrinsics.checkNotNull(appContext);
                        if (appContext.getApplicationContext() != null) {
                            Toast toast = ToastHolder.toast;
                            if (toast == null) {
                                ToastHolder.toast = Toast.makeText(MyApplication.instance, "起点不能为空", 0);
                            } else {
                                toast.setText("起点不能为空");
                            }
                            Toast shown = ToastHolder.toast;
                            Intrinsics.checkNotNull(shown);
                            shown.show();
                            return;
                        }
                    } else {
                        // Publishing happens only on this path, where all three fields are
                        // non-empty.
                        boolean filled = ((ActivityPublishTaskBinding) activity.getBinding()).tvEndLocation.getText().toString().length() != 0;
                        if (filled) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new PublishTaskCoroutine(activity, null));
                            return;
                        }

                        Context appContext = MyApplication.instance;
                        Intrinsics.checkNotNull(appContext);
                        if (appContext.getApplicationContext() != null) {
                            Toast toast = ToastHolder.toast;
                            if (toast == null) {
                                ToastHolder.toast = Toast.makeText(MyApplication.instance, "终点不能为空", 0);
                            } else {
                                toast.setText("终点不能为空");
                            }
                            Toast shown = ToastHolder.toast;
                            Intrinsics.checkNotNull(shown);
                            shown.show();
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                ((ActivityPublishTaskBinding) activity.getBinding()).includePermissions.clPermissions.setVisibility(View.VISIBLE);
                // The panel is already visible when the request starts; the request result goes to
                // PublishPermissionCallback, which holds the activity.
                XXPermissions.with(activity).permission("android.permission.CAMERA")
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .permission("android.permission.READ_MEDIA_VIDEO")
                        .request(new PublishPermissionCallback(activity));
                return;
            }
        }
    }

}
