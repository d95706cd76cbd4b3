// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang.wheelpicker), written from the app's
// calls: includeSecrecy says whether 保密 is offered, provideData() gives the options and
// setDefaultValue(value) turns the wheel to one of them.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SexPicker extends OptionPicker {
    public boolean includeSecrecy = true;

    public SexPicker(Activity activity) {
        super(activity);
    }

    public List<String> provideData() {
        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");
        if (includeSecrecy) {
            data.add("保密");
        }
        return data;
    }

    public void setDefaultValue(Object value) {
        for (int i = wheelLayout.getMinValue(); i <= wheelLayout.getMaxValue(); i++) {
            if (String.valueOf(value).equals(wheelLayout.formatItem(i))) {
                wheelLayout.setValue(i);
                return;
            }
        }
    }
}
