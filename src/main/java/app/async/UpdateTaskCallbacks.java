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
import h2.DateRangeListener;
import v3.j_2;

public final class UpdateTaskCallbacks implements ActivityResultCallback, DateRangeListener {
    public final UpdateTaskActivity activity;

    public UpdateTaskCallbacks(UpdateTaskActivity updateTaskActivity) {
        this.activity = updateTaskActivity;
    }

    @Override // h2.DateRangeListener
    public final void onDateRangeSelected(Date date, Date date2) {
        int i = UpdateTaskActivity.INITIAL_VALUE;
        UpdateTaskActivity updateTaskActivity = this.activity;
        j_2.e(updateTaskActivity, "this$0");
        j_2.e(date, "startDate");
        j_2.e(date2, "endDate");
        // Raw milliseconds are stored; nothing checks that the end follows the start.
        updateTaskActivity.startTimeMillis = date.getTime();
        updateTaskActivity.endTimeMillis = date2.getTime();
        TextView textView = ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvDateStart;
        // Formatting uses the device's default locale, so the shown text differs between locales.
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
        String strFormat = dateTimeInstance.format(date);
        j_2.d(strFormat, "getDateTimeInstance().format(startDate)");
        String str = (String) c4.l_2.n0(strFormat, new String[]{" "}).get(0);
        // The line break goes after the fifth character; a piece shorter than five characters
        // makes insert throw StringIndexOutOfBoundsException.
        textView.setText(new StringBuilder(str).insert(5, '\n'));
        TextView textView2 = ((ActivityPublishTaskBinding) updateTaskActivity.getBinding()).tvDateEnd;
        DateFormat dateTimeInstance2 = DateFormat.getDateTimeInstance();
        String strFormat2 = dateTimeInstance2.format(date2);
        j_2.d(strFormat2, "getDateTimeInstance().format(endDate)");
        String str2 = (String) c4.l_2.n0(strFormat2, new String[]{" "}).get(0);
        textView2.setText(new StringBuilder(str2).insert(5, '\n'));
        // The flag is set only after both labels update, so a formatting failure leaves it
        // unchanged.
        updateTaskActivity.isDirty = true;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        int i = UpdateTaskActivity.INITIAL_VALUE;
        BaseBindingActivity baseBindingActivity = this.activity;
        j_2.e(baseBindingActivity, "this$0");
        // Only logs; a null result prints as "null".
        Log.e(baseBindingActivity.simpleName, "data：" + arrayList);
    }
}
