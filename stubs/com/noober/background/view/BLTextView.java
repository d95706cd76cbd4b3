// Stand-in for BackgroundLibrary's BLTextView (com.noober.background.view): used by the app's layouts and
// view bindings only, so it behaves as a plain android.widget.TextView.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
