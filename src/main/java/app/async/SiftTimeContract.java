/*
 * Activity-result contract that sends the current time-filter index to SiftActivity. On a
 * successful result it stores the returned index on TaskListActivity and reloads the task list. A
 * cancelled result leaves the activity unchanged and reports 4.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.dorsano.activity.SiftActivity;
import com.dorsano.activity.TaskListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SiftTimeContract extends ActivityResultContract<Integer, Integer> {
    public final TaskListActivity activity;

    public SiftTimeContract(TaskListActivity taskListActivity) {
        activity = taskListActivity;
    }

    @Override
    public final Intent createIntent(Context context, Integer timeIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The intent is built from the stored activity; the supplied context is only null-checked.
        Intent intent = new Intent(activity, SiftActivity.class);
        // Unboxing a null timeIndex throws NullPointerException.
        intent.putExtra("timeIndex", timeIndex.intValue());
        return intent;
    }

    @Override
    public final Integer parseResult(int resultCode, Intent intent) {
        TaskListActivity taskListActivity = activity;
        if (resultCode != Activity.RESULT_OK) {
            // 4 is also the fallback below for a result that has no timeIndex extra, so both paths
            // share one default.
            return 4;
        } else {
            // A successful result that arrives with no intent throws here.
            Intrinsics.checkNotNull(intent);
            taskListActivity.timeIndex = intent.getIntExtra("timeIndex", 4);
            // The field is updated before the reload so that getMyTaskList sees the new filter.
            taskListActivity.getMyTaskList();
            return taskListActivity.timeIndex;
        }
    }
}
