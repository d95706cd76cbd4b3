/*
 * Binds the item_activity_detail_trip_describe layout, a ConstraintLayout root holding one
 * TextView with id tv_tripDescribe. inflate creates the layout and passes its root to bind. bind
 * returns the holder if that TextView is found and otherwise throws a NullPointerException naming
 * the id.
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

import com.dorsano.R;

public final class ItemActivityDetailTripDescribeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTripDescribe;

    @NonNull
    public static ItemActivityDetailTripDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityDetailTripDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot is false, so the layout root comes back rather than parent, and attachment
        // depends only on isLoad.
        View root = inflater.inflate(R.layout.item_activity_detail_trip_describe, parent, false);
        // When isLoad is true, parent must be non-null, because addView is called on it.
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

    private ItemActivityDetailTripDescribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTripDescribe) {
        this.rootView = rootView;
        this.tvTripDescribe = tvTripDescribe;
    }

    @NonNull
    public static ItemActivityDetailTripDescribeBinding bind(@NonNull View view) {

        int id;

        missingId:
        {
            // The only lookup; if it returns null, the block ends without returning, and id still
            // holds R.id.tv_tripDescribe for the message.
            id = R.id.tv_tripDescribe;
            TextView tvTripDescribe = (TextView) ToastHolder.findChildViewById(id, view);
            if (tvTripDescribe != null) {
                // The ConstraintLayout cast happens only after the child is found, so a wrong root
                // type surfaces as ClassCastException.
                return new ItemActivityDetailTripDescribeBinding((ConstraintLayout) view, tvTripDescribe);
            }
        }
        // The message uses the resource name of the id so the missing view can be traced to the
        // layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
