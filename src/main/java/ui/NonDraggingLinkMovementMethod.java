/*
 * Link movement handling that swallows every ACTION_MOVE by returning true before the superclass
 * sees it. Down and up events still reach LinkMovementMethod, so tapping a link still fires its
 * span.
 */
package ui;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class NonDraggingLinkMovementMethod extends LinkMovementMethod {

    public static NonDraggingLinkMovementMethod instance;

    static {
        NoCopySpan.Concrete noCopySpan = new NoCopySpan.Concrete();
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
