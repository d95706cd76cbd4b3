// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker), written from the
// app's calls, which use the short member names kept here: h is the title view, m the option wheel
// (also returned by k()), m(list) sets the options and n is the OnOptionPickedListener that OK calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends PickerDialog {
    public final TextView h;
    public final OptionWheelLayout m;
    public OnOptionPickedListener n;

    public OptionPicker(Activity activity) {
        super(activity);
        h = titleView;
        m = new OptionWheelLayout(activity);
        addBody(m);
    }

    public void m(List<?> data) {
        m.setData(data);
    }

    public OptionWheelLayout k() {
        return m;
    }

    @Override
    protected void onOk() {
        Object item = m.getCurrentItem();
        if (n != null && item != null) {
            n.onOptionPicked(m.getCurrentPosition(), item);
        }
    }
}
