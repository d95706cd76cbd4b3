/*
 * Runnable that smoothly scrolls a SelectorView to initialY minus offset and sets selectedIndex to
 * itemOffset plus position. For example, initialY 300 and offset 120 scroll to y 180, while
 * itemOffset 2 and position 3 give index 5.
 */
package ui;

import com.dorsano.widget.SelectorView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorScrollDownRunnable implements Runnable {
    public final int offset;
    public final int position;
    public final SelectorView selector;

    public SelectorScrollDownRunnable(SelectorView selector, int offset, int position) {
        this.selector = selector;
        this.offset = offset;
        this.position = position;
    }

    @Override
    public final void run() {
        SelectorView selectorView = this.selector;
        Intrinsics.checkNotNullParameter(selectorView, "this$0");
        selectorView.smoothScrollTo(0, selectorView.initialY - this.offset);
        selectorView.selectedIndex = selectorView.itemOffset + this.position;
    }
}
