/*
 * Drives an ExpandTextView through a collapse animation. At start it runs the view's collapse
 * preparation and swaps in the collapsed text; at end it pins the height to collapsedHeight,
 * relayouts and clears isAnimating.
 */
package ui;

import android.view.animation.Animation;

import com.dorsano.widget.ExpandTextView;

public final class CollapseAnimationListener implements Animation.AnimationListener {
    public final ExpandTextView expandView;

    public CollapseAnimationListener(ExpandTextView expandTextView) {
        this.expandView = expandTextView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Changing the height field alone does not resize the view; the requestLayout call that
        // follows applies it.
        this.expandView.getLayoutParams().height = this.expandView.collapsedHeight;
        this.expandView.requestLayout();
        this.expandView.isAnimating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ExpandTextView.prepareCollapse(this.expandView);
        this.expandView.setText(this.expandView.collapsedText);
    }
}
