package com.dorsano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsano.databinding.ItemViewMobileVerifyBinding;

/**
 * One box of the code input: the digit typed into it, and a cursor shown while it is the box
 * being typed into.
 */
public class MobileVerifyItemView extends RelativeLayout {
    private final ItemViewMobileVerifyBinding binding;

    public MobileVerifyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemViewMobileVerifyBinding.inflate(LayoutInflater.from(context), this, true);
        setCurrent(false);
    }

    public void setNumber(CharSequence number) {
        binding.tvNumber.setText(number);
    }

    public void setCurrent(boolean current) {
        binding.viewCursor.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
    }
}
