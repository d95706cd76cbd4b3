/*
 * Combines an inflated text field and an eye icon into one masked input. The field starts masked
 * and the icon starts as hiddenIcon. The clean button and the eye button each get a click handler
 * built on this view. After each edit, the text is passed as a plain string to the single
 * registered listener, if there is one.
 */
package com.dorsano.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorsano.R;
import com.dorsano.databinding.ViewClearLayoutBinding;

import app.async.ViewClickListener;
import app.async.ViewClickListener2;

/**
 * A password field built from view_clear_layout: the clean button empties it, the eye button
 * switches between masked and plain text, and every text change goes to the input listener.
 */
public class ClearEditText extends RelativeLayout {
    public final EditText editText;
    public final ImageView eyeView;
    /** Flipped by the eye button after each switch; starts masked. */
    public boolean passwordVisible = true;
    public int visibleIcon = R.mipmap.ic_eye_open;
    public int hiddenIcon = R.mipmap.ic_eye_close;
    private OnTextChangedListener listener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true puts the layout's views under this RelativeLayout,
        // which is why editText and eyeView are children of this view.
        ViewClearLayoutBinding binding = ViewClearLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.viewEditShow;
        eyeView = binding.ivEditEye;
        editText.setTransformationMethod(new PasswordTransformation());
        // hiddenIcon is read only once, here. Assigning a new hiddenIcon after construction does
        // not change the shown image until something sets the image again.
        eyeView.setImageResource(hiddenIcon);
        binding.ivEditClean.setOnClickListener(new ViewClickListener(this, 16));
        eyeView.setOnClickListener(new ViewClickListener2(21, this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged reports. The listener is null until setOnEditInputListener
                // is called, and edits made before then are not replayed.
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    /**
     * Returns the inner field's live Editable, so changes made to it go straight into the field.
     */
    public Editable getText() {
        return editText.getText();
    }

    /**
     * Only one listener is kept. A second call replaces the first, and passing null stops the
     * reports.
     */
    public void setOnEditInputListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangedListener {
        void onTextChanged(String s);
    }

    /** The masked form of the field. */
    public static class PasswordTransformation extends PasswordTransformationMethod {
    }
}
