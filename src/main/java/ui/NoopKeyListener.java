/*
 * Key listener that returns false for every key, leaving each event to the view's normal handling.
 */
package ui;

import android.view.KeyEvent;
import android.view.View;

import com.dorsano.widget.VerCodeInputView;

public final class NoopKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int i = VerCodeInputView.DEFAULT_FLAG;
        return false;
    }
}
