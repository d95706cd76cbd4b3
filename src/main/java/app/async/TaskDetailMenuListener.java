/*
 * Click handler for the task detail menu. Type 0 opens a wheel picker of actions that depend on
 * whether the user created or administers the task; type 1 and any other type both ask the
 * activity for confirm dialog 3. The picker sends picks to MultiListener and scroll selections to
 * OptionPickerListener, both constructed with code 7.
 */
package app.async;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.dorsano.R;
import com.dorsano.activity.TaskDetailActivity;

import java.util.ArrayList;

public final class TaskDetailMenuListener implements View.OnClickListener {

    public final int type;
    public final TaskDetailActivity activity;

    public TaskDetailMenuListener(int type, TaskDetailActivity taskDetailActivity) {
        this.type = type;
        this.activity = taskDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        TaskDetailActivity taskDetailActivity = this.activity;
        switch (type) {
            case 0:
                OptionPicker optionPicker = new OptionPicker(taskDetailActivity);
                ArrayList arrayList = new ArrayList();
                // the menu entries and the title depend on the user's role in the activity
                boolean isCreator = taskDetailActivity.taskDetail.getTask().isCreator();
                // Traced by role: a creator gets set-admin, modify and dissolve; an admin who is
                // not the creator gets modify and exit; anyone else gets only exit. In each case
                // the title ends up equal to the first entry. For example, a non-creator admin
                // leaves modifyTitle as "修改", and the last else assigns it to title.
                String modifyTitle = "修改";
                String creatorTitle;
                if (isCreator) {
                    creatorTitle = "设置活动管理员";
                    arrayList.add("设置活动管理员");
                    arrayList.add("修改");
                    arrayList.add("解散活动");
                } else {
                    creatorTitle = "";
                }
                boolean isAdmin = taskDetailActivity.taskDetail.getTask().isAdmin();
                String title = "退出活动";
                if (isAdmin && !taskDetailActivity.taskDetail.getTask().isCreator()) {
                    arrayList.add("修改");
                    arrayList.add("退出活动");
                } else {
                    // For a creator this carries the set-admin title forward. For a plain member
                    // it sets an empty string that the next check then leaves unused, because
                    // title keeps "退出活动".
                    modifyTitle = creatorTitle;
                }
                if (!taskDetailActivity.taskDetail.getTask().isAdmin() && !taskDetailActivity.taskDetail.getTask().isCreator()) {
                    arrayList.add("退出活动");
                } else {
                    title = modifyTitle;
                }
                optionPicker.setTitle(title);
                optionPicker.setData(arrayList);
                optionPicker.setOnOptionPickedListener(new MultiListener(7, taskDetailActivity));
                optionPicker.getWheelLayout().setOnOptionSelectedListener(new OptionPickerListener(optionPicker, 7));
                optionPicker.getWheelView().setStyle(R.style.WheelStyleDemo);
                optionPicker.show();
                return;
            case 1:
                taskDetailActivity.showConfirmDialog(3);
                return;
            default:
                taskDetailActivity.showConfirmDialog(3);
                return;
        }
    }
}
