/*
 * Binds the item_avatar_new layout, rooted at a LinearLayout, to a ShapeableImageView with id
 * siv_avatar and a TextView with id tv_name. inflate builds the layout and passes its root to
 * bind. bind checks both children in that order and builds the holder only when each is non-null;
 * otherwise it throws a NullPointerException naming the first id that came back null.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ItemAvatarNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemAvatarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot is false, so root is the inflated layout's top view and parent contributes
        // only layout params.
        View root = inflater.inflate(R.layout.item_avatar_new, parent, false);
        // When isLoad is true, parent must be non-null, because the root is added to it.
        if (isLoad) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemAvatarNewBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.sivAvatar = sivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAvatarNewBinding bind(@NonNull View view) {

        // Holds the id being looked up, so after a failure it identifies the missing child for the
        // exception.
        int id;

        missingId:
        {
            // siv_avatar is checked before tv_name; if both are absent, only siv_avatar is
            // reported, because the chain stops at the first null.
            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, view);
            if (sivAvatar != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ToastHolder.findChildViewById(id, view);
                if (tvName != null) {
                    // The LinearLayout cast runs only once both children are found, so a root of
                    // the wrong type fails with ClassCastException here.
                    return new ItemAvatarNewBinding((LinearLayout) view, sivAvatar, tvName);
                }
            }
        }
        // The full resource name, not the int value, goes into the message so the layout entry can
        // be located.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
