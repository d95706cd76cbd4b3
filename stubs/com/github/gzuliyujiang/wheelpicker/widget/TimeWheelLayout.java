// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget), written
// from the app's calls: hour (0-23), minute and second wheels (NumberPickers) with a label after each.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private final TextView hourLabel;
    private final TextView minuteLabel;
    private final TextView secondLabel;

    public TimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        hourWheel = DateWheelLayout.wheel(this);
        hourLabel = DateWheelLayout.label(this);
        minuteWheel = DateWheelLayout.wheel(this);
        minuteLabel = DateWheelLayout.label(this);
        secondWheel = DateWheelLayout.wheel(this);
        secondLabel = DateWheelLayout.label(this);
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        secondWheel.setMaxValue(59);
        setDefaultValue(TimeEntity.now());
    }

    /** 0 (24 hours, no seconds) hides the second wheel; 1 (24 hours with seconds) shows it. */
    public void setTimeMode(int timeMode) {
        // Modes 2 and 3 are the library's 12-hour modes; here they only hide or show seconds, and
        // the hour wheel stays 0-23 with no AM/PM wheel.
        int visibility = timeMode == 1 || timeMode == 3 ? View.VISIBLE : View.GONE;
        secondWheel.setVisibility(visibility);
        secondLabel.setVisibility(visibility);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheel.setFormatter(formatter::formatHour);
        minuteWheel.setFormatter(formatter::formatMinute);
        secondWheel.setFormatter(formatter::formatSecond);
    }

    public void setDefaultValue(TimeEntity value) {
        hourWheel.setValue(value.getHour());
        minuteWheel.setValue(value.getMinute());
        secondWheel.setValue(value.getSecond());
    }

    /** The time wheels have no range here, so a turn of one never moves the others. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    public TextView getHourLabelView() {
        return hourLabel;
    }

    public TextView getMinuteLabelView() {
        return minuteLabel;
    }

    public TextView getSecondLabelView() {
        return secondLabel;
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }
}
