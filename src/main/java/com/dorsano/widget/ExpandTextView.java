/*
 * Shows text cut to a set number of lines with a clickable open link after it, or the full text
 * with a clickable close link. setOriginalText measures the text with StaticLayout at maxWidth,
 * builds both spanned forms and their pixel heights, and shows the collapsed form. The links call
 * expand or collapse. These either animate the layout height between the two stored heights or
 * call the listener objects directly. maxWidth, the line count and the colours must be set before
 * setOriginalText, because it reads them only at that point.
 */
package com.dorsano.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import ui.CollapseAnimationListener;
import ui.ExpandAnimationListener;
import ui.NonDraggingLinkMovementMethod;

/**
 * A text view that shows long text cut to a number of lines with an open link after it, and the
 * whole text with a close link when opened. Switching can animate the height.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = "收起";

    /** Width in pixels the text is laid out in, set by the caller before setOriginalText. */
    public int maxWidth;
    public int collapsedHeight;
    public int expandedHeight;
    /** Line limit while expanded. */
    public int lineLimit = Integer.MAX_VALUE;
    public CharSequence collapsedText;
    public CharSequence expandedText;
    public boolean isAnimating;

    /**
     * A value stored by a setMaxLines call inside the super constructor survives, because this
     * field has no initializer to reset it. If no such call happened, the constructor sets it to
     * Integer.MAX_VALUE, so nothing is collapsed.
     */
    private int collapsedLines;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (collapsedLines == 0) {
            collapsedLines = Integer.MAX_VALUE;
        }
        // One movement method instance is shared by every view of this class. Whichever view is
        // built first creates it.
        if (NonDraggingLinkMovementMethod.instance == null) {
            NonDraggingLinkMovementMethod.instance = new NonDraggingLinkMovementMethod();
        }
        setMovementMethod(NonDraggingLinkMovementMethod.instance);
    }

    /** Sets the collapsed line count. */
    @Override
    public void setMaxLines(int maxLines) {
        // Because of this override, any setMaxLines call also redefines the collapsed count.
        // applyMaxLines goes straight to the superclass, so internal limit changes leave
        // collapsedLines alone.
        collapsedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /** Applies the collapsed line count before the collapsed text goes in. */
    public static void prepareCollapse(ExpandTextView view) {
        view.applyMaxLines(view.collapsedLines);
    }

    public static void setLineLimit(ExpandTextView view, int lines) {
        view.applyMaxLines(lines);
    }

    private void applyMaxLines(int lines) {
        super.setMaxLines(lines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    /**
     * Shows text as it is when it fits in the collapsed lines; otherwise shows it collapsed and
     * keeps both forms for switching.
     */
    public void setOriginalText(CharSequence text) {
        int width = maxWidth - getPaddingLeft() - getPaddingRight();
        Layout full = layout(text, width);
        // Example with collapsedLines 3: text that lays out in 5 lines is cut. Text that lays out
        // in 3 lines is shown whole under lineLimit. A width that is not positive always shows the
        // text whole.
        if (width <= 0 || full.getLineCount() <= collapsedLines) {
            applyMaxLines(lineLimit);
            setText(text);
            return;
        }
        // Cut the text so the last collapsed line also holds the ellipsis and the open link.
        int end = full.getLineEnd(collapsedLines - 1);
        String tail = ELLIPSIS + OPEN_SUFFIX;
        // Drops one character at a time until the kept text plus "..." and the open label fit in
        // collapsedLines lines. Each step builds a new StaticLayout, so a longer overflow costs
        // one layout per dropped character.
        while (end > 0 && layout(text.subSequence(0, end) + tail, width).getLineCount() > collapsedLines) {
            end--;
        }
        SpannableStringBuilder collapsed = new SpannableStringBuilder(text.subSequence(0, end)).append(ELLIPSIS);
        // The colour is captured here, so a later setOpenSuffixColor only affects the next
        // setOriginalText.
        appendLink(collapsed, OPEN_SUFFIX, openSuffixColor, true);
        // The close link follows the whole text after a space, or after a line break when
        // closeInNewLine is set.
        SpannableStringBuilder expanded = new SpannableStringBuilder(text).append(closeInNewLine ? "\n" : " ");
        appendLink(expanded, CLOSE_SUFFIX, closeSuffixColor, false);
        collapsedText = collapsed;
        expandedText = expanded;
        int vertical = getPaddingTop() + getPaddingBottom();
        // Vertical padding is included so these heights can be used directly as the layout height
        // in animateHeight.
        collapsedHeight = layout(collapsed, width).getHeight() + vertical;
        expandedHeight = layout(expanded, width).getHeight() + vertical;
        applyMaxLines(collapsedLines);
        setText(collapsedText);
    }

    private Layout layout(CharSequence text, int width) {
        // Keeps the width positive for StaticLayout even when the computed width is not. The
        // view's own paint and spacing are used so that measured lines match what is drawn.
        return new StaticLayout(text, getPaint(), Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    /**
     * The span covers only the label appended here. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
     * later at either edge out of the link.
     */
    private void appendLink(SpannableStringBuilder builder, String label, final int color, final boolean open) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (open) {
                    expand();
                } else {
                    collapse();
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void expand() {
        // A tap is ignored while isAnimating is true. animateHeight sets it just before starting.
        if (isAnimating) {
            return;
        }
        ExpandAnimationListener listener = new ExpandAnimationListener(this);
        if (hasAnimation) {
            animateHeight(collapsedHeight, expandedHeight, listener);
        } else {
            // With no animation, the listener's end callback is called at once with a null
            // animation, so that callback has to accept null.
            listener.onAnimationEnd(null);
        }
    }

    private void collapse() {
        if (isAnimating) {
            return;
        }
        CollapseAnimationListener listener = new CollapseAnimationListener(this);
        if (hasAnimation) {
            animateHeight(expandedHeight, collapsedHeight, listener);
        } else {
            // Collapse calls the start and then the end callback, while expand calls only the end
            // callback. Both pass a null animation.
            listener.onAnimationStart(null);
            listener.onAnimationEnd(null);
        }
    }

    private void animateHeight(final int from, final int to, Animation.AnimationListener listener) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: going from 200 to 500 px, at interpolatedTime 0.5 the height is 350.
                // This assumes the view already has layout params, which means it is attached.
                getLayoutParams().height = (int) (from + (to - from) * interpolatedTime);
                requestLayout();
            }
        };
        animation.setDuration(300);
        animation.setAnimationListener(listener);
        isAnimating = true;
        clearAnimation();
        startAnimation(animation);
    }
}
