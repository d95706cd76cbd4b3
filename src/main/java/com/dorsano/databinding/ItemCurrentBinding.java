/*
 * Binds the item_current layout, rooted at a ConstraintLayout, to a ShapeableImageView and four
 * TextViews. It also exposes the root a second time through clTaskItem. inflate creates the layout
 * and passes its root to bind. bind first casts the root, then looks up siv_avatar, tv_content1,
 * tv_content2, tv_content3 and tv_name in order. It returns the holder only when all five are
 * non-null; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ItemCurrentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTaskItem;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvName;

    /**
     * The result comes from bind, which either returns a holder or throws, so it is never null.
     */
    public static ItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.item_current, parent, false);
        // isLoad true requires a non-null parent, since addView is called on it.
        if (isLoad) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemCurrentBinding(@NonNull ConstraintLayout rootView, ConstraintLayout clTaskItem, @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clTaskItem = clTaskItem;
        this.sivAvatar = sivAvatar;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvName = tvName;
    }

    public static ItemCurrentBinding bind(View view) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here
        // with ClassCastException, before any missing-child check.
        ConstraintLayout clTaskItem = (ConstraintLayout)view;
        int id;
        // Never the target of a break; a null lookup falls out of the nested ifs to the throw
        // after the block.
        missingId: {
            // Each id is set before its lookup. Example: if tv_content2 is absent, siv_avatar and
            // tv_content1 pass, id stays at R.id.tv_content2, and tv_content3 and tv_name are
            // never looked up.
            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = (ShapeableImageView)ToastHolder.findChildViewById(id, view);
            if (sivAvatar != null) {
                id = R.id.tv_content1;
                TextView tvContent1 = (TextView)ToastHolder.findChildViewById(id, view);
                if (tvContent1 != null) {
                    id = R.id.tv_content2;
                    TextView tvContent2 = (TextView)ToastHolder.findChildViewById(id, view);
                    if (tvContent2 != null) {
                        id = R.id.tv_content3;
                        TextView tvContent3 = (TextView)ToastHolder.findChildViewById(id, view);
                        if (tvContent3 != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView)ToastHolder.findChildViewById(id, view);
                            if (tvName != null) {
                                // The root view is passed twice, as rootView and again as the
                                // already-cast clTaskItem.
                                return new ItemCurrentBinding((ConstraintLayout)view, clTaskItem, sivAvatar, tvContent1, tvContent2, tvContent3, tvName);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/entry name of the id that failed, so the message
        // points to the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
