package com.dorsano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Holds a map inside a scrolling page. While a finger is on the map, the page is told not to take
 * the touch, so dragging moves the map instead of scrolling the page.
 */
public class MapContainer extends FrameLayout {
    private NestedScrollView scrollView;

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollView != null) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                scrollView.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
