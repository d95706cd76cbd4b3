package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LogoffVerCodeActivity;
import com.dorsano.activity.ParticipantDeleteActivity;
import com.dorsano.activity.TaskDetailActivity;
import com.dorsano.activity.TaskListActivity;

/**
 * Each branch only reads one static field from the activity class chosen by clickType; the button
 * index i is ignored.
 */
public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public final int clickType;

    public ListDialogClickListener(int i) {
        this.clickType = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.clickType) {
            case 0:
                int i2 = HomeActivity.defaultCode;
                break;
            case 1:
                int i3 = LogoffVerCodeActivity.RESULT_CODE;
                break;
            case 2:
                int i4 = ParticipantDeleteActivity.DEFAULT_INT;
                break;
            case 3:
                int i5 = TaskDetailActivity.EMPTY_TASK_ID;
                break;
            // clickType 4 and any value outside 0 to 3 end up here.
            default:
                int i6 = TaskListActivity.INITIAL_INDEX;
                break;
        }
    }
}
