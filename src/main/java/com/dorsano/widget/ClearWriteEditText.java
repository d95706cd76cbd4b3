/*
 * Edit box with a gray clear icon at its right end; lifting a finger over the icon empties the
 * field. The view is its own focus listener and text watcher, and both only toggle the icon.
 * Long-press is disabled, the selection action mode is refused, and a collapsed cursor is forced
 * to the end of the text, so editing happens only at the end.
 */
package com.dorsano.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dorsano.R;

public class ClearWriteEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearDrawable;


    public ClearWriteEditText(Context context, AttributeSet attributeSet, int defStyle) {
        // The defStyle argument is not passed on; the platform edit-text style attribute is used
        // instead.
        super(context, attributeSet, android.R.attr.editTextStyle);
        Resources resources = getResources();
        clearDrawable = ResourcesCompat.getDrawable(resources,  R.mipmap.ic_delete_gray,null);
        // Compound drawables need bounds before setCompoundDrawables can draw them, so the bounds
        // are set to the icon's intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setCustomSelectionActionModeCallback(new SelectionActionCallback());
        setLongClickable(false);
    }

    public ClearWriteEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }


    public Drawable getClearDrawable() {
        return clearDrawable;
    }

    /**
     * The new drawable appears at the next setClearIconVisible call, and the touch hit area is
     * sized from its intrinsic width.
     */
    public void setClearDrawable(Drawable clearDrawable) {
        this.clearDrawable = clearDrawable;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The icon shows only when the field is focused and holds text; losing focus always hides
        // it.
        boolean visible = true;
        if (hasFocus) {
            if (getText().length() <= 0) {
                visible = false;
            }
        } else {
            visible = false;
        }
        setClearIconVisible(visible);
    }

    /**
     * 光标始终保持在文本末尾
     */
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a caret (an empty selection) is moved; a range selection is left as it is.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        setClearIconVisible(charSequence.length() > 0);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public void setClearIconVisible(boolean visible) {
        // Only the right-hand slot (index 2) is replaced; the left, top and bottom drawables are
        // kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? clearDrawable : null, getCompoundDrawables()[3]);
    }

    /**
     * 抬起手指的位置落在右侧清除图标上时清空文本
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean inClearArea = false;
        // Action 1 is ACTION_UP, and the icon counts as shown when the right slot is non-null.
        if (getCompoundDrawables()[2] != null && motionEvent.getAction() == 1) {
            // The hit area spans the icon's width to the left of the right padding, with both ends
            // excluded: width 500, padding 20 and icon 40 accept x from just over 440 to just
            // under 480.
            if (motionEvent.getX() > ((float) ((getWidth() - getPaddingRight()) - clearDrawable.getIntrinsicWidth())) && motionEvent.getX() < ((float) (getWidth() - getPaddingRight()))) {
                inClearArea = true;
            }
            if (inClearArea) {
                setText("");
            }
        }
        // The event still reaches the parent, so normal cursor and focus handling runs after the
        // clear.
        return super.onTouchEvent(motionEvent);
    }


    /**
     * Returning false from onCreateActionMode cancels the action mode, so no copy, cut or paste
     * menu appears.
     */
    public final class SelectionActionCallback implements ActionMode.Callback {
        @Override
        public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public final void onDestroyActionMode(ActionMode actionMode) {
        }

        @Override
        public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }
    }
}
