package app.click;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.activity.TaskListActivity;

/**
 * Click listener that opens the time filter of the task list (kind 2) through the launcher it was
 * given, with the list's current time index.
 */
public final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher<Integer> launcher;
    public final TaskListActivity activity;

    public LauncherClickListener(int kind, ActivityResultLauncher<Integer> launcher, TaskListActivity activity) {
        this.kind = kind;
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        launcher.launch(activity.timeIndex);
    }
}
