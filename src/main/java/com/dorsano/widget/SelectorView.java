package com.dorsano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import ui.SelectorScrollDownRunnable;
import ui.SelectorScrollUpRunnable;

/**
 * A scroll view used as a wheel: its child holds rows of equal height, and when a scroll comes to
 * rest it snaps to the nearest row and records that row as selected.
 */
public class SelectorView extends ScrollView {
    /** How often a finished touch is checked for the scroll having stopped. */
    private static final int CHECK_DELAY = 50;

    /** Scroll position at the last check. */
    public int initialY;
    public int itemHeight;
    /** Rows above the first selectable one. */
    public int itemOffset = 1;
    public int selectedIndex = itemOffset;

    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            if (initialY != getScrollY()) {
                initialY = getScrollY();
                postDelayed(this, CHECK_DELAY);
                return;
            }
            snap();
        }
    };

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollCheck, CHECK_DELAY);
        }
        return super.onTouchEvent(event);
    }

    private void snap() {
        if (itemHeight == 0) {
            View rows = getChildAt(0);
            if (!(rows instanceof ViewGroup) || ((ViewGroup) rows).getChildCount() == 0) {
                return;
            }
            itemHeight = ((ViewGroup) rows).getChildAt(0).getHeight();
            if (itemHeight == 0) {
                return;
            }
        }
        int remainder = initialY % itemHeight;
        int position = initialY / itemHeight;
        if (remainder == 0) {
            selectedIndex = itemOffset + position;
        } else if (remainder > itemHeight / 2) {
            post(new SelectorScrollUpRunnable(this, remainder, position));
        } else {
            post(new SelectorScrollDownRunnable(this, remainder, position));
        }
    }
}
