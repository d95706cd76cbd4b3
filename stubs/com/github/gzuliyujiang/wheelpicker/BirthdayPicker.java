// Stand-in for AndroidPicker's BirthdayPicker (com.github.gzuliyujiang.wheelpicker), written from the
// app's calls, which set these fields directly: a date dialog over the last 100 years up to today.
// defaultValue is put on the wheels once the dialog is created (initialized); OK hands the date
// to onDatePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.os.Bundle;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

public class BirthdayPicker extends PickerDialog {
    public final DateWheelLayout wheelLayout;
    public DateEntity defaultValue;
    public boolean initialized;
    public OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        Calendar now = Calendar.getInstance();
        DateEntity today = DateEntity.target(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        wheelLayout.setRange(DateEntity.target(today.getYear() - 100, 1, 1), today, today);
        addBody(wheelLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (defaultValue != null) {
            wheelLayout.setDefaultValue(defaultValue);
        }
        initialized = true;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
