// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang.wheelpicker), written from the app's
// calls, which use the short member names kept here: k is the view holding the options (the caller
// sets its width), s says whether 保密 is offered, l() gives the options and n(value) turns the
// wheel to one of them.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SexPicker extends OptionPicker {
    public final View k;
    public boolean s = true;

    public SexPicker(Activity activity) {
        super(activity);
        k = m;
    }

    public List<String> l() {
        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");
        if (s) {
            data.add("保密");
        }
        return data;
    }

    public void n(Object value) {
        for (int i = m.getMinValue(); i <= m.getMaxValue(); i++) {
            if (String.valueOf(value).equals(m.h(i))) {
                m.setValue(i);
                return;
            }
        }
    }
}
