// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker), written from the
// app's calls: setData sets the options, the wheel layout tells its selection listener, and OK hands
// the current option to the OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends PickerDialog {
    protected final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        addBody(wheelLayout);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** The wheel itself; here the layout is the wheel. */
    public OptionWheelLayout getWheelView() {
        return wheelLayout;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    @Override
    protected void onOk() {
        Object item = wheelLayout.getCurrentItem();
        if (onOptionPickedListener != null && item != null) {
            onOptionPickedListener.onOptionPicked(wheelLayout.getCurrentPosition(), item);
        }
    }
}
