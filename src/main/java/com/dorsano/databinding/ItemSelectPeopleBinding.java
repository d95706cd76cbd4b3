/*
 * Binds the item_select_people layout, whose root is a ConstraintLayout, to a CheckBox, an
 * ImageView and four TextViews. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up the six children by ID in a fixed order and returns an instance only when
 * all six are found. Otherwise it throws a NullPointerException that names the first missing ID.
 * Fields are final, so each instance stays tied to the views it was built from.
 */
package com.dorsano.databinding;

import binding.ToastHolder;
import common.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;

/**
 * 布局 item_select_people 的视图绑定类，成员变量对应布局中的视图
 */
public final class ItemSelectPeopleBinding implements ToastHolder {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOrganizationName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRoleName;

    /**
     * Private and called only by bind, so every argument has passed that method's null checks.
     */
    private ItemSelectPeopleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
                                    @NonNull ImageView ivAvatar, @NonNull TextView tvNickName,
                                    @NonNull TextView tvOrganizationName, @NonNull TextView tvPhone,
                                    @NonNull TextView tvRoleName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvOrganizationName = tvOrganizationName;
        this.tvPhone = tvPhone;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent only for its layout parameters, because the third
        // argument is false. When attachToParent is true it is added separately, so a null parent
        // cannot be combined with attaching.
        View root = inflater.inflate(R.layout.item_select_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPeopleBinding bind(@NonNull View rootView) {
        // 逐个查找子视图，缺少任何一个时抛出异常
        int id;
        // Labeled block used as an early exit. A null lookup breaks out to the exception code
        // below it, and the last ID written to id is the one reported. For example, when tv_phone
        // is absent, checkBox through tv_organizationName succeed and the message names tv_phone.
        missingId:
        {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewFinder.findChild(id, rootView);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewFinder.findChild(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickName;
            TextView tvNickName = (TextView) ViewFinder.findChild(id, rootView);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_organizationName;
            TextView tvOrganizationName = (TextView) ViewFinder.findChild(id, rootView);
            if (tvOrganizationName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) ViewFinder.findChild(id, rootView);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_roleName;
            TextView tvRoleName = (TextView) ViewFinder.findChild(id, rootView);
            if (tvRoleName == null) {
                break missingId;
            }

            // Built only once all six children are found. The root cast requires the layout's root
            // to be a ConstraintLayout.
            return new ItemSelectPeopleBinding((ConstraintLayout) rootView, checkBox, ivAvatar,
                    tvNickName, tvOrganizationName, tvPhone, tvRoleName);
        }
        // Resolves the numeric ID to its resource name, so the exception says which view is
        // missing instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
