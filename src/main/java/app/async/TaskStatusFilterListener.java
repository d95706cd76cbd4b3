/*
 * Filters the task list by the label of a status radio button. The four known labels 全部, 草稿, 已发布
 * and 已完成 set groupType to 4, 1, 2 and 3, and the list is then reloaded.
 */
package app.async;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.dorsano.activity.TaskListActivity;

import kotlin.NotImplementedError;

public final class TaskStatusFilterListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final TaskListActivity activity;
    public final RadioButton button;

    public TaskStatusFilterListener(RadioButton button, TaskListActivity activity) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onClick(View it) {
        String text = button.getText().toString();

        // The hash picks a case and equals confirms the label, so a different string with a
        // matching hash sets nothing.
        switch (text.hashCode()) {
            case 683136:
                if (text.equals("全部")) {
                    activity.groupType = 4;
                    break;
                }
                break;
            case 1073174:
                if (text.equals("草稿")) {
                    activity.groupType =1;
                    break;
                }
                break;
            case 23801284:
                if (text.equals("已发布")) {
                    activity.groupType =2;
                    break;
                }
                break;
            case 23863670:
                if (text.equals("已完成")) {
                    activity.groupType =3;
                    break;
                }
                break;
        }
        // Runs on every click, so an unknown label reloads the list with groupType left as it was.
        activity.getMyTaskList();
    }
}
