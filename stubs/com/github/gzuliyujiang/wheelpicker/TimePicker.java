// Stand-in for AndroidPicker's TimePicker (com.github.gzuliyujiang.wheelpicker), written from the app's
// calls: a dialog with a TimeWheelLayout whose selection OK hands to the OnTimePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker extends PickerDialog {
    private final TimeWheelLayout wheelLayout;
    private OnTimePickedListener onTimePickedListener;

    public TimePicker(Activity activity) {
        super(activity);
        wheelLayout = new TimeWheelLayout(activity);
        addBody(wheelLayout);
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        onTimePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onTimePickedListener != null) {
            onTimePickedListener.onTimePicked(wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
        }
    }
}
