/*
 * Callbacks for the task edit screen. A picked date range is stored as epoch milliseconds and
 * shown in the start and end date views. An activity result carrying a list is only written to the
 * log.
 */
package app.async;

import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.BaseBindingActivity;
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTaskCallbacks implements ActivityResultCallback, OnRangeDatePickListener {
    public final UpdateTaskActivity activity;

    public UpdateTaskCallbacks(UpdateTaskActivity updateTaskActivity) {
        this.activity = updateTaskActivity;
    }

    @Override // OnRangeDatePickListener
    public final void onRangeDatePicked(Date date, Date date2) {
        UpdateTaskActivity updateTaskActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
        Intrinsics.checkNotNullParameter(date, "startDate");
        Intrinsics.checkNotNullParameter(date2, "endDate");
        // Both ends are stored before the text is updated, so the activity's fields hold the new
        // range even if formatting fails.
        updateTaskActivity.startTimeMillis = date.getTime();
        updateTaskActivity.endTimeMillis = date2.getTime();
        TextView textView = ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvDateStart;
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
        String strFormat = dateTimeInstance.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "getDateTimeInstance().format(startDate)");
        // Keeps the text before the first space in the default locale's date-time format, which is
        // meant to drop the time. What that prefix contains depends on the device locale.
        String str = (String) kotlin.text.StringsKt.split(strFormat, new String[]{" "}, false, 0).get(0);
        // The first part goes through PublishTaskCallback.breakAt before it is shown.
        textView.setText(PublishTaskCallback.breakAt(str));
        TextView textView2 = ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvDateEnd;
        DateFormat dateTimeInstance2 = DateFormat.getDateTimeInstance();
        String strFormat2 = dateTimeInstance2.format(date2);
        Intrinsics.checkNotNullExpressionValue(strFormat2, "getDateTimeInstance().format(endDate)");
        // The end date is trimmed the same way as the start date, so both views show the same
        // format.
        String str2 = (String) kotlin.text.StringsKt.split(strFormat2, new String[]{" "}, false, 0).get(0);
        textView2.setText(PublishTaskCallback.breakAt(str2));
        // Marks the form as changed after both views have been updated.
        updateTaskActivity.isDirty = true;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be an ArrayList, or the cast throws.
        ArrayList arrayList = (ArrayList) obj;
        BaseBindingActivity baseBindingActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
        Log.e(baseBindingActivity.tag, "data：" + arrayList);
    }
}
