/*
 * Binds the item_activity_detail_trip layout, rooted at a ConstraintLayout, to eleven child views
 * of mixed types: image views, a LinearLayout, a RecyclerView, plain TextViews, and BLTextView and
 * BLView widgets. inflate creates the layout and passes its root to bind. bind looks up the
 * children one by one in a fixed order, casting each to its field type. It returns the holder only
 * when every lookup is non-null; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.dorsano.R;

public final class ItemActivityDetailTripBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNavi;

    @NonNull
    public final ShapeableImageView ivTripPhoto;

    @NonNull
    public final LinearLayout llGoToTripLocation;

    @NonNull
    public final RecyclerView rvDescription;

    @NonNull
    public final TextView tvGoToTripLocation;

    @NonNull
    public final BLTextView tvPosition;

    @NonNull
    public final TextView tvTripSubTitle;

    @NonNull
    public final TextView tvTripTitle;

    @NonNull
    public final TextView tvTripTrajectory;

    @NonNull
    public final BLTextView tvType;

    @NonNull
    public final BLView vLine;

    @NonNull
    public static ItemActivityDetailTripBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and isLoad false, the view is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityDetailTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.item_activity_detail_trip, parent, false);
        // isLoad true needs a non-null parent, since the root is added to it here.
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

    /**
     * Private; bind is the only caller, and it passes views that have each passed a null check.
     */
    private ItemActivityDetailTripBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNavi, @NonNull ShapeableImageView ivTripPhoto,
            @NonNull LinearLayout llGoToTripLocation, @NonNull RecyclerView rvDescription,
            @NonNull TextView tvGoToTripLocation, @NonNull BLTextView tvPosition,
            @NonNull TextView tvTripSubTitle, @NonNull TextView tvTripTitle,
            @NonNull TextView tvTripTrajectory, @NonNull BLTextView tvType,
            @NonNull BLView vLine) {
        this.rootView = rootView;
        this.ivNavi = ivNavi;
        this.ivTripPhoto = ivTripPhoto;
        this.llGoToTripLocation = llGoToTripLocation;
        this.rvDescription = rvDescription;
        this.tvGoToTripLocation = tvGoToTripLocation;
        this.tvPosition = tvPosition;
        this.tvTripSubTitle = tvTripSubTitle;
        this.tvTripTitle = tvTripTitle;
        this.tvTripTrajectory = tvTripTrajectory;
        this.tvType = tvType;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemActivityDetailTripBinding bind(@NonNull View view) {

        // Carries the current lookup's id out of the block, so the throw reports the view that was
        // not found.
        int id;

        // The label is never used by a break; any null lookup falls through the nested ifs to the
        // code after the block.
        missingId:
        {
            // Order matters for the error: ids are tried from iv_navi to v_line. Example: if
            // tv_position is absent, the first five lookups pass, id holds R.id.tv_position, and
            // tv_tripSubTitle and later views are never looked up.
            id = R.id.iv_navi;
            ImageView ivNavi = (ImageView) ToastHolder.findChildViewById(id, view);
            if (ivNavi != null) {
                id = R.id.iv_tripPhoto;
                // Each cast must match the widget class used in the layout; for example, a plain
                // ImageView at iv_tripPhoto would throw ClassCastException here instead of
                // reaching the missing-view message.
                ShapeableImageView ivTripPhoto = (ShapeableImageView) ToastHolder.findChildViewById(id, view);
                if (ivTripPhoto != null) {
                    id = R.id.ll_goToTripLocation;
                    LinearLayout llGoToTripLocation = (LinearLayout) ToastHolder.findChildViewById(id, view);
                    if (llGoToTripLocation != null) {
                        id = R.id.rv_description;
                        RecyclerView rvDescription = (RecyclerView) ToastHolder.findChildViewById(id, view);
                        if (rvDescription != null) {
                            id = R.id.tv_goToTripLocation;
                            TextView tvGoToTripLocation = (TextView) ToastHolder.findChildViewById(id, view);
                            if (tvGoToTripLocation != null) {
                                id = R.id.tv_position;
                                // Cast to BLTextView rather than TextView, so the layout must
                                // declare that widget class at tv_position, and likewise at
                                // tv_type.
                                BLTextView tvPosition = (BLTextView) ToastHolder.findChildViewById(id, view);
                                if (tvPosition != null) {
                                    id = R.id.tv_tripSubTitle;
                                    TextView tvTripSubTitle = (TextView) ToastHolder.findChildViewById(id, view);
                                    if (tvTripSubTitle != null) {
                                        id = R.id.tv_tripTitle;
                                        TextView tvTripTitle = (TextView) ToastHolder.findChildViewById(id, view);
                                        if (tvTripTitle != null) {
                                            id = R.id.tv_tripTrajectory;
                                            TextView tvTripTrajectory = (TextView) ToastHolder.findChildViewById(id, view);
                                            if (tvTripTrajectory != null) {
                                                id = R.id.tv_type;
                                                BLTextView tvType = (BLTextView) ToastHolder.findChildViewById(id, view);
                                                if (tvType != null) {
                                                    id = R.id.v_line;
                                                    BLView vLine = (BLView) ToastHolder.findChildViewById(id, view);
                                                    if (vLine != null) {
                                                        // Reached only when all eleven children were found;
                                                        // the root cast needs the layout root to be a
                                                        // ConstraintLayout.
                                                        return new ItemActivityDetailTripBinding((ConstraintLayout) view, ivNavi, ivTripPhoto, llGoToTripLocation, rvDescription, tvGoToTripLocation, tvPosition, tvTripSubTitle, tvTripTitle, tvTripTrajectory, tvType, vLine);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields a name like package:id/entry for the id left by the last
        // attempted lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
