// Stand-in for BackgroundLibrary's BLRadioButton (com.noober.background.view): used by the app's layouts and
// view bindings only, so it behaves as a plain android.widget.RadioButton.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class BLRadioButton extends RadioButton {
    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
