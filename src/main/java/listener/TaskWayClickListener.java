package listener;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.BaseBindingActivity;

/**
 * Click on "add a pathway point" of the task editors (kind 1 PublishTaskActivity, kind 2
 * UpdateTaskActivity): opens the route point screen through the launcher with point type 2, the
 * pathway point (0 is the start, 1 the end).
 */
public final class TaskWayClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingActivity activity;
    public final ActivityResultLauncher<Integer> launcher;

    public TaskWayClickListener(int kind, BaseBindingActivity activity, ActivityResultLauncher<Integer> launcher) {
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        launcher.launch(2);
    }
}
