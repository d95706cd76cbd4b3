/*
 * Binds the item_avatar layout, whose root is itself an ImageView, so no child lookups are done.
 * inflate creates the view and passes it to bind, which only checks it for null and casts it.
 */
package com.dorsano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

import java.util.Objects;

public final class ItemAvatarBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        // isLoad true requires a non-null parent, since the view is added to it here.
        if (isLoad) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    private ItemAvatarBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemAvatarBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; there is no id to
        // report, because the root is the only view bound.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the inflated root is not an ImageView.
        return new ItemAvatarBinding((ImageView) view);
    }
}
