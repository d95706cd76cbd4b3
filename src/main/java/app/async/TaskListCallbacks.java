/*
 * Task list callbacks: an item click opens the detail screen for the clicked task, and an activity
 * result is only written to the log. Both read the task list activity held in the one field.
 */
package app.async;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.TaskListActivity;

import app.ui.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListCallbacks implements ActivityResultCallback, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final TaskListActivity activity;

    public TaskListCallbacks(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        TaskListActivity taskListActivity = this.activity;
        Intrinsics.checkNotNullParameter(taskListActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(taskListActivity, (Class<?>) ActivityDetailActivity.class);
        // The detail screen receives only the task id under "taskId"; it looks up everything else
        // from that.
        intent.putExtra("taskId", taskListActivity.taskList.get(i).getTaskId());
        taskListActivity.startActivity(intent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be an Integer or the cast throws; a null result is logged as "null".
        Integer num = (Integer) obj;
        // Read into a local that is never used afterwards.
        int i = TaskListActivity.INITIAL_INDEX;
        BaseBindingActivity baseBindingActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        Log.e(baseBindingActivity.tag, "data：" + num);
    }
}
