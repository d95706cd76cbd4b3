package ui;

import com.dorsano.widget.SelectorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like the scroll-down runnable but one row further. It scrolls to initialY minus offset plus
 * itemHeight and selects itemOffset plus position plus one. For example, 300, 120 and 60 give y
 * 240, while 2 and 3 give index 6.
 */
public final class SelectorScrollUpRunnable implements Runnable {
    public final int offset;
    public final int position;
    public final SelectorView selector;

    public SelectorScrollUpRunnable(SelectorView selector, int offset, int position) {
        this.selector = selector;
        this.offset = offset;
        this.position = position;
    }

    @Override
    public final void run() {
        SelectorView selectorView = this.selector;
        Intrinsics.checkNotNullParameter(selectorView, "this$0");
        selectorView.smoothScrollTo(0, (selectorView.initialY - this.offset) + selectorView.itemHeight);
        selectorView.selectedIndex = selectorView.itemOffset + this.position + 1;
    }
}
