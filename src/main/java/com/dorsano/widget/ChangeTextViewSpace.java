/*
 * Displays text with an adjustable gap between characters by inserting a narrowed no-break space
 * after each character, except between two adjacent ASCII letters, so English words stay unbroken.
 * setText and setSpacing each store their value and then rebuild the spaced SpannableString, which
 * is passed to the parent TextView, while getText returns the unspaced text.
 */
package com.dorsano.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.AppCompatTextView;

public class ChangeTextViewSpace extends AppCompatTextView {
    public float spacing;
    /**
     * Unspaced text as last passed to setText; getText returns this, so callers never see the
     * inserted spaces.
     */
    public CharSequence text;

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 0;
    }


    public float getSpacing() {
        return this.spacing;
    }

    @Override
    public CharSequence getText() {
        return this.text;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applyLetterSpacing();
    }

    @Override
    public final void setText(CharSequence charSequence, BufferType bufferType) {
        this.text = charSequence;
        applyLetterSpacing();
    }

    /**
     * 在字符之间插入不换行空格（连续的英文字母之间除外），并按 spacing 缩放这些空格的宽度
     */
    public final void applyLetterSpacing() {
        if (this.text == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        List<Integer> spacePositions = new ArrayList<>();
        int i = 0;
        while (i < this.text.length()) {
            builder.append(this.text.charAt(i));
            int next = i + 1;
            // A space follows character i unless it is the last character or both it and the next
            // one are letters: "ab1" becomes "ab", a no-break space, then "1".
            if (next < this.text.length() && (!("" + this.text.charAt(i)).matches("^[a-zA-Z]*") || !("" + this.text.charAt(next)).matches("^[a-zA-Z]*"))) {
                // Records the index of the space about to be appended, so only that character gets
                // the width span.
                spacePositions.add(builder.length());
                builder.append("\u00a0");
            }
            i = next;
        }
        SpannableString spannableString = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            for (int pos : spacePositions) {
                // Inserted spaces are scaled by (spacing + 1) / 10: spacing 0 gives 0.1, and spacing 9
                // gives full width. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ScaleXSpan((this.spacing + 1.0f) / 10.0f), pos, pos + 1, 33);
            }
        }
        super.setText(spannableString, BufferType.SPANNABLE);
    }

}
