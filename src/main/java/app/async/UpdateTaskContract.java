/*
 * Result contract that sends UpdateTaskActivity's task detail to RestRouteShowActivity for one
 * point type and brings back the edited detail. createIntent passes the point type and the current
 * detail. parseResult replaces the activity's taskDetail with the returned one and refreshes only
 * the views of the section named by the result's "type" extra.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.entity.TaskDetailBean;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTaskContract extends ActivityResultContract {
    public final UpdateTaskActivity activity;

    public UpdateTaskContract(UpdateTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, Object obj) {
        // The input is the point type; the context argument is only checked, and the intent is
        // built from the stored activity.
        int iIntValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(this.activity, (Class<?>) RestRouteShowActivity.class);
        intent.putExtra("pointType", iIntValue);
        // The whole current detail travels under "taskInfoBean", the same key parseResult reads
        // back.
        intent.putExtra("taskInfoBean", this.activity.taskDetail);
        return intent;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Object parseResult(int i, Intent intent) {
        UpdateTaskActivity activity = this.activity;
        // Any result other than RESULT_OK returns the current detail unchanged.
        if (i != Activity.RESULT_OK) {
            return activity.taskDetail;
        }
        // On RESULT_OK the detail must come back; a null intent or a missing extra makes
        // checkNotNull throw.
        TaskDetailBean.Data taskDetail = intent != null ? (TaskDetailBean.Data) intent.getParcelableExtra("taskInfoBean") : null;
        Intrinsics.checkNotNull(taskDetail);
        // The returned detail replaces the activity's copy before any view reads from it.
        activity.taskDetail = taskDetail;
        // Type 0 refreshes the start block, 1 the end block and 2 the pathway list; a missing
        // extra reads as -1.
        switch (intent.getIntExtra("type", -1)) {
            case 0:
                activity.getBinding().tvStartLocation.setText(activity.taskDetail.getBeginLocation().getAddress());
                activity.getBinding().tvStartTimeStart.setText(activity.taskDetail.getBeginLocation().getStartTime());
                activity.getBinding().tvStartTimeEnd.setText(activity.taskDetail.getBeginLocation().getEndTime());
                activity.getBinding().tvStartDescription.setText(activity.taskDetail.getBeginLocation().getDescription());
                // The start block shows only when it has an address.
                activity.getBinding().llStart.setVisibility(activity.taskDetail.getBeginLocation().getAddress().length() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                activity.getBinding().tvEndLocation.setText(activity.taskDetail.getEndLocation().getAddress());
                activity.getBinding().tvEndTimeStart.setText(activity.taskDetail.getEndLocation().getStartTime());
                activity.getBinding().tvEndTimeEnd.setText(activity.taskDetail.getEndLocation().getEndTime());
                activity.getBinding().tvEndDescription.setText(activity.taskDetail.getEndLocation().getDescription());
                activity.getBinding().llEnd.setVisibility(activity.taskDetail.getEndLocation().getAddress().length() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                Log.e(activity.tag, "initListeners: " + activity.taskDetail.getPathwayPointList());
                // The pathway list replaces the adapter's whole data set.
                activity.getAdapter().setList(activity.taskDetail.getPathwayPointList());
                break;
            default:
                // A missing or unknown "type" updates no view; the stored detail is still returned.
                break;
        }
        // The returned value is the same object now held in activity.taskDetail.
        return activity.taskDetail;
    }
}
