/*
 * Binds the item_avatar_home layout, rooted at a LinearLayout, to a ShapeableImageView with id
 * siv_avatar and a TextView with id tv_name. inflate creates the layout and passes its root to
 * bind. bind looks up the two children in that order and returns the holder only if both are
 * non-null; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemAvatarHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemAvatarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // With attachToRoot false, the result is the layout root rather than parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.item_avatar_home, parent, false);
        // A true isLoad needs a non-null parent, as addView is called on it.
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

    private ItemAvatarHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.sivAvatar = sivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAvatarHomeBinding bind(@NonNull View view) {

        // Records each id just before its lookup, so a failure leaves the id of the missing view
        // here.
        int id;

        missingId:
        {
            // Example: if siv_avatar is missing, tv_name is never looked up and the message names
            // siv_avatar; if only tv_name is missing, id has moved on to R.id.tv_name.
            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = (ShapeableImageView) ToastHolder.findChildViewById(id, view);
            if (sivAvatar != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ToastHolder.findChildViewById(id, view);
                if (tvName != null) {
                    // Both children are non-null here; casting the root fails with
                    // ClassCastException if it is not a LinearLayout.
                    return new ItemAvatarHomeBinding((LinearLayout) view, sivAvatar, tvName);
                }
            }
        }
        // getResourceName converts the int id into package:id/entry form for a readable message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
