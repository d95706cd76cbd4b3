/*
 * Handles a pick in the task selection dialog, which is always dismissed first. If the picked
 * task's id equals the activity's selectedIndex, the activity is asked to leave that task.
 * Otherwise that task becomes the current one, the flag is cleared on all other entries, and
 * TaskLocationLoader is launched in the activity's lifecycle scope.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import ui.TaskSelectDialog;

public final class HomeItemSelectListener implements TaskSelectDialog.OnItemSelectListener {

    public final TaskSelectDialog dialog;

    public final HomeActivity activity;

    public HomeItemSelectListener(TaskSelectDialog dialog, HomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onItem(int position) {
        // 关闭对话框，否则对话框会一直显示
        dialog.dismiss();

        // selectedIndex holds a task id, not a list position, so it is compared with getTaskId()
        // of the picked entry.
        if (activity.selectedIndex == activity.taskList.get(position).getTaskId()) {
            // 如果点击的与已选择的一致，则退出
            activity.leaveTask(position);
        } else {
            // 更新已选择的任务
            activity.selectedIndex = activity.taskList.get(position).getTaskId();
            activity.taskList.get(position).setCurrentTask(true);

            // 更新列表中的其他任务状态
            int size = activity.taskList.size();

            // Walks every index so only the picked entry keeps currentTask true. For example, with
            // three tasks and position 1, entries 0 and 2 are set false.
            for (int i = 0; i < size; i++) {
                if (i != position) {
                    activity.taskList.get(i).setCurrentTask(false);
                }
            }


            // 启动协程执行加载任务
            kotlinx.coroutines.BuildersKt.launch(
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new TaskLocationLoader(activity, null));
        }
    }
}
