/*
 * Click handler for two launcher buttons on the task edit screen, with the constructor's argument
 * order choosing the mode. Mode 0 starts the participant picker with the current participant ids.
 * Mode 1 starts the location picker with input 1, but only once the start location has text;
 * otherwise it shows a toast using the shared ToastHolder toast.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.MyApplication;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTaskClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor used: launcher first gives 0, activity first gives 1.
     */
    public final int clickType;
    /**
     * In mode 0 the participant launcher and in mode 1 the location launcher.
     */
    public final ActivityResultLauncher launcher;
    public final UpdateTaskActivity activity;

    public UpdateTaskClickListener(ActivityResultLauncher abstractActivityResultCaller2, UpdateTaskActivity updateTaskActivity) {
        this.clickType = 0;
        this.launcher = abstractActivityResultCaller2;
        this.activity = updateTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        UpdateTaskActivity updateTaskActivity = this.activity;
        ActivityResultLauncher abstractActivityResultCaller2 = this.launcher;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(abstractActivityResultCaller2, "$launcher");
                Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
                // The id collection is passed as it is now, so the picker opens with the current
                // selection.
                abstractActivityResultCaller2.launch(updateTaskActivity.participantIds);
                return;
            default:
                Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(abstractActivityResultCaller2, "$launcherLocation");
                CharSequence text = ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvStartLocation.getText();
                // Checks for null or empty; a start point made only of spaces still counts as
                // entered.
                if (text == null || text.length() == 0) {
                    Context context = MyApplication.instance;
                    Intrinsics.checkNotNull(context);
                    // Without an application context the click ends here, with no toast and no
                    // launch.
                    if (context.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        // The shared toast is created only the first time and reused later, so
                        // repeated clicks replace its text instead of piling up toasts. Duration 0
                        // is LENGTH_SHORT.
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "请先输入起点", 0);
                        } else {
                            toast.setText("请先输入起点");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast2);
                        toast2.show();
                        return;
                    }
                    return;
                }
                // Reached only when a start point exists; input 1 is the value handed to the
                // location contract.
                abstractActivityResultCaller2.launch(1);
                return;
        }
    }

    /**
     * Putting the activity first selects mode 1, the location picker.
     */
    public UpdateTaskClickListener(UpdateTaskActivity updateTaskActivity, ActivityResultLauncher abstractActivityResultCaller2) {
        this.clickType = 1;
        this.activity = updateTaskActivity;
        this.launcher = abstractActivityResultCaller2;
    }
}
