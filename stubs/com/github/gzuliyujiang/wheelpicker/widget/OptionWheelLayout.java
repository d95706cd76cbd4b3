// Stand-in for AndroidPicker's option wheel (com.github.gzuliyujiang.wheelpicker.widget), written from
// the app's calls on OptionPicker.getWheelLayout() / getWheelView(): one scrolling wheel (a
// NumberPicker) over a list of options, which tells an OnOptionSelectedListener where it turns to.
// formatItem(position) is the text shown for an option.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.Collections;
import java.util.List;

public class OptionWheelLayout extends NumberPicker {
    private List<?> data = Collections.emptyList();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (onOptionSelectedListener != null && newValue < data.size()) {
                onOptionSelectedListener.onOptionSelected(newValue, data.get(newValue));
            }
        });
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        String[] texts = new String[Math.max(1, this.data.size())];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatItem(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    /** The text shown for the option at this position. */
    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? String.valueOf(data.get(position)) : "";
    }

    /** Applies the text size and colour of a style resource to the wheel. */
    public void setStyle(int style) {
        TypedArray a = getContext().obtainStyledAttributes(style, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (a.hasValue(0)) {
            setTextSize(a.getDimension(0, 0));
        }
        if (a.hasValue(1)) {
            setTextColor(a.getColor(1, 0));
        }
        a.recycle();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return getValue() < data.size() ? data.get(getValue()) : null;
    }
}
