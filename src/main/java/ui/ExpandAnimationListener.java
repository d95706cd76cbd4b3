/*
 * Completes an ExpandTextView expansion once the animation ends. Nothing happens at start, so the
 * view keeps its old text while it animates. At end the view clears isAnimating, reapplies
 * lineLimit, shows the expanded text and pins its height to expandedHeight.
 */
package ui;

import android.view.animation.Animation;

import com.dorsano.widget.ExpandTextView;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final ExpandTextView expandView;

    public ExpandAnimationListener(ExpandTextView expandTextView) {
        this.expandView = expandTextView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.expandView.isAnimating = false;
        ExpandTextView.setLineLimit(this.expandView, this.expandView.lineLimit);
        this.expandView.setText(this.expandView.expandedText);
        this.expandView.getLayoutParams().height = this.expandView.expandedHeight;
        // The height set above takes effect only after this layout pass.
        this.expandView.requestLayout();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
