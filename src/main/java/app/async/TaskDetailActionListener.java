/*
 * Click handler for two task detail buttons. Type 0 asks the activity for confirm dialog 2. Any
 * other type opens the quick invite screen for the task, unless the task status is 1; then a toast
 * asks the user to publish the activity first.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.QuickInviteActivity;
import com.dorsano.activity.TaskDetailActivity;

import java.util.Objects;

import app.toast.ToastHolder;

public final class TaskDetailActionListener implements View.OnClickListener {

    public final int type;
    public final TaskDetailActivity activity;

    public TaskDetailActionListener(int type, TaskDetailActivity taskDetailActivity) {
        this.type = type;
        this.activity = taskDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        TaskDetailActivity taskDetailActivity = this.activity;
        switch (type) {
            case 0:
                taskDetailActivity.showConfirmDialog(2);
                return;
            default:
                // A task with status 1 cannot be used for inviting. The toast is reused through
                // ToastHolder, so repeated clicks replace its text instead of creating new toasts.
                if (taskDetailActivity.taskDetail.getTask().getStatus() == 1) {
                    Context context = MyApplication.instance;
                    Objects.requireNonNull(context);
                    // Without an application context nothing is shown and the click is dropped.
                    if (context.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "请先发布活动", 0);
                        } else {
                            toast.setText("请先发布活动");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Objects.requireNonNull(toast2);
                        toast2.show();
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(taskDetailActivity, QuickInviteActivity.class);
                // The task id travels to the invite screen under the "taskId" key.
                intent.putExtra("taskId", taskDetailActivity.taskId);
                taskDetailActivity.startActivity(intent);
                return;
        }
    }
}
