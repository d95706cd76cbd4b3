/*
 * Click listener for two controls on PublishActivityActivity, picked by the action code. Action 0
 * opens a year-month-day wheel picker and sends the picked date to PublishActivityListener. Any
 * other value launches the activity's trip result launcher.
 */
package app.async;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.dorsano.activity.PublishActivityActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class PublishDateClickListener implements View.OnClickListener {
    public final int action;
    public final PublishActivityActivity activity;

    public PublishDateClickListener(PublishActivityActivity publishActivityActivity, int action) {
        this.action = action;
        this.activity = publishActivityActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                PublishActivityActivity publishActivityActivity = this.activity;
                Intrinsics.checkNotNullParameter(publishActivityActivity, "this$0");
                Calendar calendar = Calendar.getInstance();
                DatePicker datePicker = new DatePicker(publishActivityActivity);
                DateWheelLayout dateWheelLayout = datePicker.getWheelLayout();
                dateWheelLayout.setDateMode(0);
                // Sets the year, month and day unit labels on the wheels, and UnitDateFormatter
                // formats the wheel values.
                dateWheelLayout.getYearLabelView().setText("年");
                dateWheelLayout.getMonthLabelView().setText("月");
                dateWheelLayout.getDayLabelView().setText("日");
                dateWheelLayout.setDateFormatter(new UnitDateFormatter());
                // The selectable range runs from 1 January 2021 to 31 December 2050, and today is
                // the default selection.
                DateEntity startDate = DateEntity.target(2021, 1, 1);
                DateEntity endDate = DateEntity.target(2050, 12, 31);
                // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH. MONTH
                // counts from 0, so 5 March gives 2 and the + 1 turns it into 3.
                dateWheelLayout.setRange(startDate, endDate, DateEntity.target(calendar.get(1), calendar.get(2) + 1, calendar.get(5)));
                datePicker.getWheelLayout().setResetWhenLinkage(false);
                datePicker.setOnDatePickedListener(new PublishActivityListener(publishActivityActivity));
                datePicker.show();
                return;
            default:
                PublishActivityActivity publishActivityActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(publishActivityActivity2, "this$0");
                // Every non-zero action lands here. resultLauncher must be set before a click; if
                // it is null, this throws UninitializedPropertyAccessException naming
                // launcherTrip.
                ActivityResultLauncher<Integer> launcher = publishActivityActivity2.resultLauncher;
                if (launcher != null) {
                    launcher.launch(-1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("launcherTrip");
                    throw null;
                }
        }
    }
}
