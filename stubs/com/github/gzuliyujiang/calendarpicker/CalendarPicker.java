// Stand-in for AndroidPicker's CalendarPicker (com.github.gzuliyujiang.calendarpicker), written from the
// app's calls, which use the short member names kept here: p and q are the first and last day that
// can be picked, o the colours, t the OnRangeDatePickListener, u whether the dialog is created, k()
// puts those fields on the dialog and l(start, end) selects a range. The dialog has a start-date and
// an end-date wheel; OK hands the range (start at or before end) to t.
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

public class CalendarPicker extends PickerDialog {
    public Date p;
    public Date q;
    public ColorScheme o = new ColorScheme();
    public OnRangeDatePickListener t;
    public boolean u;
    private long selectedStart;
    private long selectedEnd;
    private final TextView startLabel;
    private final TextView endLabel;
    private final DateWheelLayout startWheel;
    private final DateWheelLayout endWheel;

    public CalendarPicker(Activity activity) {
        super(activity);
        Calendar calendar = Calendar.getInstance();
        p = calendar.getTime();
        calendar.add(Calendar.MONTH, 12);
        q = calendar.getTime();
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
        u = true;
        k();
    }

    public void k() {
        DateEntity min = entity(p.getTime());
        DateEntity max = entity(q.getTime());
        startWheel.setRange(min, max, selectedStart == 0 ? min : entity(selectedStart));
        endWheel.setRange(min, max, selectedEnd == 0 ? min : entity(selectedEnd));
        startLabel.setTextColor(o.highlightColor);
        endLabel.setTextColor(o.highlightColor);
        for (DateWheelLayout wheel : new DateWheelLayout[]{startWheel, endWheel}) {
            wheel.getYearLabelView().setTextColor(o.normalColor);
            wheel.getMonthLabelView().setTextColor(o.normalColor);
            wheel.getDayLabelView().setTextColor(o.normalColor);
        }
    }

    public void l(long start, long end) {
        selectedStart = start;
        selectedEnd = end;
        if (u) {
            k();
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
        if (t != null) {
            t.onRangeDatePicked(start.after(end) ? end : start, start.after(end) ? start : end);
        }
    }
}
