package com.dorsano.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dorsano.databinding.ViewMobileVerifyBinding;

/**
 * A four-digit code input: the digits typed into the hidden field are shown one per box, and the
 * cursor sits in the box that takes the next digit.
 */
public class MobileVerifyView extends RelativeLayout {
    private final ViewMobileVerifyBinding binding;
    private final MobileVerifyItemView[] items;

    public MobileVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMobileVerifyBinding.inflate(LayoutInflater.from(context), this, true);
        items = new MobileVerifyItemView[]{binding.itemView1, binding.itemView2, binding.itemView3, binding.itemView4};
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s);
            }
        });
        showDigits("");
    }

    /** The code typed so far. */
    public String getText() {
        return binding.etInput.getText().toString();
    }

    private void showDigits(CharSequence digits) {
        for (int i = 0; i < items.length; i++) {
            items[i].setNumber(i < digits.length() ? String.valueOf(digits.charAt(i)) : "");
            items[i].setCurrent(i == digits.length());
        }
    }
}
