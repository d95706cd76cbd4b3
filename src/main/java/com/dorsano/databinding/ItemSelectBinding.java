/*
 * Wraps the item_select layout, whose root is itself a single TextView, so there are no child
 * views to look up. inflate creates that TextView and passes it to bind, and bind only checks it
 * for null and casts it.
 */
package com.dorsano.databinding;

import binding.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

/**
 * 布局 item_select 的视图绑定类，根视图即为该布局的 TextView
 */
public final class ItemSelectBinding implements ToastHolder {

    /**
     * 根视图
     */
    @NonNull
    private final TextView rootView;

    private ItemSelectBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBinding bind(@NonNull View rootView) {
        // Explicit check despite the @NonNull annotation, because the annotation alone does not
        // stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a TextView, for example a
        // layout wrapped in a container.
        return new ItemSelectBinding((TextView) rootView);
    }
}
