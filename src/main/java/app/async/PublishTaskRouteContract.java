/*
 * Activity result contract for PublishTaskActivity's route screen. createIntent sends the point
 * type and the current task data to RestRouteShowActivity; parseResult takes the edited task data
 * back, stores it on the activity and, based on the returned type, refreshes the start fields, the
 * end fields or the waypoint list. The activity's taskData is both what each launch sends and what
 * a successful result replaces, so the next launch sends the latest result.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.TaskDetailBean;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class PublishTaskRouteContract extends ActivityResultContract {
    public final PublishTaskActivity activity;

    public PublishTaskRouteContract(PublishTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a Number; its int value becomes the "pointType" extra, so an input of
        // 1 launches the route screen with pointType 1.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        PublishTaskActivity publishTaskActivity = this.activity;
        Intent intent = new Intent(publishTaskActivity, (Class<?>) RestRouteShowActivity.class);
        intent.putExtra("pointType", intValue);
        intent.putExtra("taskInfoBean", publishTaskActivity.taskData);
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        View view;
        boolean visible;
        PublishTaskActivity publishTaskActivity = this.activity;
        // Any result other than RESULT_OK leaves taskData unchanged and returns it.
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without an intent or without the "taskInfoBean" extra throws at the next
            // check, so reaching getIntExtra below implies the intent is non-null.
            TaskDetailBean.Data data = intent != null ? (TaskDetailBean.Data) intent.getParcelableExtra("taskInfoBean") : null;
            Intrinsics.checkNotNull(data);
            // taskData is replaced before the type is checked, so it is updated even when the type
            // is unknown.
            publishTaskActivity.taskData = data;
            // A missing "type" extra reads as -1 and falls through to the unknown-type return.
            int intExtra = intent.getIntExtra("type", -1);
            if (intExtra == 0) {
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvStartLocation.setText(publishTaskActivity.taskData.getBeginLocation().getAddress());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvStartTimeStart.setText(publishTaskActivity.taskData.getBeginLocation().getStartTime());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvStartTimeEnd.setText(publishTaskActivity.taskData.getBeginLocation().getEndTime());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvStartDescription.setText(publishTaskActivity.taskData.getBeginLocation().getDescription());
                // The start row is shown only when the address is non-empty: "" hides llStart, and
                // any address shows it.
                visible = publishTaskActivity.taskData.getBeginLocation().getAddress().length() > 0;
                view = ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).llStart;
            } else if (intExtra != 1) {
                if (intExtra != 2) {
                    // For any type other than 0, 1 or 2, a new Data built with 0 is returned
                    // instead of taskData, and no view is touched.
                    return new TaskDetailBean.Data(0);
                }
                // Type 2 refreshes the waypoint adapter from the returned pathway list and skips
                // the visibility step.
                publishTaskActivity.getPeopleAdapter().setList(publishTaskActivity.taskData.getPathwayPointList());
                return publishTaskActivity.taskData;
            } else {
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvEndLocation.setText(publishTaskActivity.taskData.getEndLocation().getAddress());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvEndTimeStart.setText(publishTaskActivity.taskData.getEndLocation().getStartTime());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvEndTimeEnd.setText(publishTaskActivity.taskData.getEndLocation().getEndTime());
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).tvEndDescription.setText(publishTaskActivity.taskData.getEndLocation().getDescription());
                // The start row's rule applied to llEnd.
                visible = publishTaskActivity.taskData.getEndLocation().getAddress().length() > 0;
                view = ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).llEnd;
            }
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return publishTaskActivity.taskData;
        }
        return publishTaskActivity.taskData;
    }
}
