/*
 * A single click listener class serves three roles, chosen by type. launcher and target are kept
 * as Objects and cast on every click. Type 0 launches an ActivityResultLauncher with the
 * activity's userIdList. Type 1 launches the location launcher with input 1, but only when the
 * start location text is non-empty; otherwise it shows the shared toast 请先输入起点. Any other type
 * forwards the click to the target listener and then dismisses the Snackbar held in launcher.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.snackbar.Snackbar;
import com.dorsano.MyApplication;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import app.ui.BaseBindingActivity;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 launches the image picker with the current images. Type 1 launches the location picker.
 * Any other type hands the view to the listener and dismisses the Snackbar.
 */
public final class PublishTaskClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the two-argument constructor always sets it to 1.
     */
    public final int type;

    /**
     * Their runtime types must match type. For 0 and 1 they are an ActivityResultLauncher and a
     * PublishTaskActivity; for other types, a Snackbar and a View.OnClickListener. A mismatch
     * fails with ClassCastException only when clicked.
     */
    public final Object launcher;
    public final Object target;


    /**
     * Shortcut for the location case, the same as the three-argument form with type 1.
     */
    public PublishTaskClickListener3(PublishTaskActivity activity, ActivityResultLauncher launcherLocation) {
        this.type = 1;
        this.target = activity;
        this.launcher = launcherLocation;
    }

    public PublishTaskClickListener3(int type, Object launcher, Object target) {
        this.type = type;
        this.launcher = launcher;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.launcher;
                PublishTaskActivity activity = (PublishTaskActivity) this.target;
                Intrinsics.checkNotNullParameter(launcher, "$launcher");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The people chosen so far are passed as the launcher input (SelectPeopleContract).
                launcher.launch(activity.userIdList);
                break;

            case 1:
                BaseBindingActivity activity2 = (PublishTaskActivity) this.target;
                ActivityResultLauncher launcherLocation = (ActivityResultLauncher) this.launcher;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(launcherLocation, "$launcherLocation");

                // 检查起点是否为空
                CharSequence text = ((ActivityPublishTaskBinding) activity2.getBinding()).tvStartLocation.getText();
                // Null and empty text both count as no start location. For example, "" shows the
                // toast and the launcher is not called.
                if (text == null || text.length() == 0) {
                    Context context = MyApplication.instance;
                    Intrinsics.checkNotNull(context);
                    if (context.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "请先输入起点", 0);
                        } else {
                            toast.setText("请先输入起点");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast2);
                        toast2.show();
                    }
                } else {
                    launcherLocation.launch(1);
                }
                break;

            // The target's own click handling runs before the Snackbar is dismissed.
            default:
                ((View.OnClickListener) this.target).onClick(view); ((Snackbar) this.launcher).dismiss();
                break;
        }
    }
}
