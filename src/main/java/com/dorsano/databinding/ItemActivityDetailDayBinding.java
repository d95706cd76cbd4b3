/*
 * Binds the item_activity_detail_day layout, rooted at a ConstraintLayout, to a RecyclerView and
 * three TextViews. inflate builds the layout and hands its root to bind. bind looks up rv_trip,
 * tv_dateWeek, tv_day and tv_planTitle in that order and constructs the holder only if all four
 * are non-null. The first null stops the chain and leads to a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ItemActivityDetailDayBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTrip;

    @NonNull
    public final TextView tvDateWeek;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvPlanTitle;

    @NonNull
    public static ItemActivityDetailDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityDetailDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot is false, so root is the layout's own root and can be passed straight to
        // bind.
        View root = inflater.inflate(R.layout.item_activity_detail_day, parent, false);
        // A true isLoad requires a non-null parent, because addView is called on it.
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

    private ItemActivityDetailDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTrip, @NonNull TextView tvDateWeek, @NonNull TextView tvDay,
            @NonNull TextView tvPlanTitle) {
        this.rootView = rootView;
        this.rvTrip = rvTrip;
        this.tvDateWeek = tvDateWeek;
        this.tvDay = tvDay;
        this.tvPlanTitle = tvPlanTitle;
    }

    @NonNull
    public static ItemActivityDetailDayBinding bind(@NonNull View view) {

        // Set before each lookup, so after a failed chain it still holds the id that returned
        // null.
        int id;

        missingId:
        {
            // Example: if tv_day is missing, rv_trip and tv_dateWeek pass, the block exits with id
            // equal to R.id.tv_day, and tv_planTitle is never looked up.
            id = R.id.rv_trip;
            RecyclerView rvTrip = (RecyclerView) ToastHolder.findChildViewById(id, view);
            if (rvTrip != null) {
                id = R.id.tv_dateWeek;
                TextView tvDateWeek = (TextView) ToastHolder.findChildViewById(id, view);
                if (tvDateWeek != null) {
                    id = R.id.tv_day;
                    TextView tvDay = (TextView) ToastHolder.findChildViewById(id, view);
                    if (tvDay != null) {
                        id = R.id.tv_planTitle;
                        TextView tvPlanTitle = (TextView) ToastHolder.findChildViewById(id, view);
                        if (tvPlanTitle != null) {
                            // The root is cast to ConstraintLayout here, after the children are
                            // found, so a root of another type fails with ClassCastException
                            // rather than the missing-view error.
                            return new ItemActivityDetailDayBinding((ConstraintLayout) view, rvTrip, tvDateWeek, tvDay, tvPlanTitle);
                        }
                    }
                }
            }
        }
        // The resolved resource name, not the raw int, goes into the message, so the failing view
        // can be found in the layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
