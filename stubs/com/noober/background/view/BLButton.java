// Stand-in for BackgroundLibrary's BLButton (com.noober.background.view): used by the app's layouts and
// view bindings only, so it behaves as a plain android.widget.Button.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BLButton extends Button {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
