// Stand-in for BackgroundLibrary's BLView (com.noober.background.view): used by the app's layouts and
// view bindings only, so it behaves as a plain android.view.View.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
