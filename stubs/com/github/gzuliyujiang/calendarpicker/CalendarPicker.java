// Stand-in for AndroidPicker's CalendarPicker (com.github.gzuliyujiang.calendarpicker), written from the
// app's calls: minDate and maxDate are the first and last day that can be picked, colorScheme the
// colours, onRangeDatePickListener the listener, initialized whether the dialog is created,
// refreshData() puts those fields on the dialog and setSelectedDate(start, end) selects a range. The
// dialog has a start-date and an end-date wheel; OK hands the range (start at or before end) to the
// listener.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.wheelpicker.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Shows two date wheels where AndroidPicker's CalendarPicker shows a scrolling calendar of months
 * on which the range is tapped. Each wheel runs from minDate to maxDate, which default to now and
 * twelve months on. A selected time of 0 counts as unset, so that wheel starts at minDate. Changes
 * made before onCreate appear once refreshData runs there.
 */
public class CalendarPicker extends PickerDialog {
    public Date minDate;
    public Date maxDate;
    public ColorScheme colorScheme = new ColorScheme();
    public OnRangeDatePickListener onRangeDatePickListener;
    public boolean initialized;
    private long selectedStart;
    private long selectedEnd;
    private final TextView startLabel;
    private final TextView endLabel;
    private final DateWheelLayout startWheel;
    private final DateWheelLayout endWheel;

    public CalendarPicker(Activity activity) {
        super(activity);
        Calendar calendar = Calendar.getInstance();
        minDate = calendar.getTime();
        calendar.add(Calendar.MONTH, 12);
        maxDate = calendar.getTime();
        startLabel = new TextView(activity);
        startLabel.setText("开始");
        startWheel = new DateWheelLayout(activity);
        endLabel = new TextView(activity);
        endLabel.setText("结束");
        endWheel = new DateWheelLayout(activity);
        addBody(startLabel);
        addBody(startWheel);
        addBody(endLabel);
        addBody(endWheel);
        for (DateWheelLayout wheel : new DateWheelLayout[]{startWheel, endWheel}) {
            wheel.getYearLabelView().setText("年");
            wheel.getMonthLabelView().setText("月");
            wheel.getDayLabelView().setText("日");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialized = true;
        refreshData();
    }

    public void refreshData() {
        DateEntity min = entity(minDate.getTime());
        DateEntity max = entity(maxDate.getTime());
        startWheel.setRange(min, max, selectedStart == 0 ? min : entity(selectedStart));
        endWheel.setRange(min, max, selectedEnd == 0 ? min : entity(selectedEnd));
        startLabel.setTextColor(colorScheme.highlightColor);
        endLabel.setTextColor(colorScheme.highlightColor);
        for (DateWheelLayout wheel : new DateWheelLayout[]{startWheel, endWheel}) {
            wheel.getYearLabelView().setTextColor(colorScheme.normalColor);
            wheel.getMonthLabelView().setTextColor(colorScheme.normalColor);
            wheel.getDayLabelView().setTextColor(colorScheme.normalColor);
        }
    }

    public void setSelectedDate(long start, long end) {
        selectedStart = start;
        selectedEnd = end;
        if (initialized) {
            refreshData();
        }
    }

    private static DateEntity entity(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static Date date(DateWheelLayout wheel) {
        return new GregorianCalendar(wheel.getSelectedYear(), wheel.getSelectedMonth() - 1, wheel.getSelectedDay()).getTime();
    }

    @Override
    protected void onOk() {
        Date start = date(startWheel);
        Date end = date(endWheel);
        if (onRangeDatePickListener != null) {
            onRangeDatePickListener.onRangeDatePicked(start.after(end) ? end : start, start.after(end) ? start : end);
        }
    }
}
