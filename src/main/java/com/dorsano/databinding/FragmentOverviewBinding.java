/*
 * Binds the fragment_overview layout, rooted at a LinearLayout, to eleven TextView fields. Both
 * inflate overloads create the layout and then delegate to bind, so every path goes through the
 * same checks. bind fetches each TextView by id in a fixed order through
 * ToastHolder.findChildViewById. It builds the holder only when every lookup is non-null;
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

import com.dorsano.R;

public final class FragmentOverviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccuracy;

    @NonNull
    public final TextView tvAltitude;

    @NonNull
    public final TextView tvBearing;

    @NonNull
    public final TextView tvDataSource;

    @NonNull
    public final TextView tvLat;

    @NonNull
    public final TextView tvLng;

    @NonNull
    public final TextView tvSatelliteNumber;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedAccuracyMetersPerSecond;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsedSatellite;

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // attachToRoot is false, so the returned view is the layout's root, not parent; attaching
        // is left to isLoad.
        View root = inflater.inflate(R.layout.fragment_overview, parent, false);
        // When isLoad is true, parent must be non-null, since addView is called on it.
        if (isLoad) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its view argument.
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccuracy,
            @NonNull TextView tvAltitude, @NonNull TextView tvBearing,
            @NonNull TextView tvDataSource, @NonNull TextView tvLat, @NonNull TextView tvLng,
            @NonNull TextView tvSatelliteNumber, @NonNull TextView tvSpeed,
            @NonNull TextView tvSpeedAccuracyMetersPerSecond, @NonNull TextView tvTime,
            @NonNull TextView tvUsedSatellite) {
        this.rootView = rootView;
        this.tvAccuracy = tvAccuracy;
        this.tvAltitude = tvAltitude;
        this.tvBearing = tvBearing;
        this.tvDataSource = tvDataSource;
        this.tvLat = tvLat;
        this.tvLng = tvLng;
        this.tvSatelliteNumber = tvSatelliteNumber;
        this.tvSpeed = tvSpeed;
        this.tvSpeedAccuracyMetersPerSecond = tvSpeedAccuracyMetersPerSecond;
        this.tvTime = tvTime;
        this.tvUsedSatellite = tvUsedSatellite;
    }

    @NonNull
    public static FragmentOverviewBinding bind(@NonNull View view) {

        // Holds the id of the lookup in progress, so when the chain stops it still names the view
        // that failed.
        int id;

        // Nothing breaks to this label: a null at any depth skips the remaining nested ifs, leaves
        // the block and reaches the throw below.
        missingId:
        {
            // Lookups run in this order, and each id is stored before its lookup. Example: if
            // tv_lat is absent, tv_accuracy through tv_dataSource pass, id stays at R.id.tv_lat,
            // and tv_lng and later views are never looked up.
            id = R.id.tv_accuracy;
            // The cast assumes the found view is a TextView; a view of another type fails with
            // ClassCastException, not with the missing-view error.
            TextView tvAccuracy = (TextView) ToastHolder.findChildViewById(id, view);
            if (tvAccuracy != null) {
                id = R.id.tv_altitude;
                TextView tvAltitude = (TextView) ToastHolder.findChildViewById(id, view);
                if (tvAltitude != null) {
                    id = R.id.tv_bearing;
                    TextView tvBearing = (TextView) ToastHolder.findChildViewById(id, view);
                    if (tvBearing != null) {
                        id = R.id.tv_dataSource;
                        TextView tvDataSource = (TextView) ToastHolder.findChildViewById(id, view);
                        if (tvDataSource != null) {
                            id = R.id.tv_lat;
                            TextView tvLat = (TextView) ToastHolder.findChildViewById(id, view);
                            if (tvLat != null) {
                                id = R.id.tv_lng;
                                TextView tvLng = (TextView) ToastHolder.findChildViewById(id, view);
                                if (tvLng != null) {
                                    id = R.id.tv_satelliteNumber;
                                    TextView tvSatelliteNumber = (TextView) ToastHolder.findChildViewById(id, view);
                                    if (tvSatelliteNumber != null) {
                                        id = R.id.tv_speed;
                                        TextView tvSpeed = (TextView) ToastHolder.findChildViewById(id, view);
                                        if (tvSpeed != null) {
                                            id = R.id.tv_speedAccuracyMetersPerSecond;
                                            TextView tvSpeedAccuracyMetersPerSecond = (TextView) ToastHolder.findChildViewById(id, view);
                                            if (tvSpeedAccuracyMetersPerSecond != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = (TextView) ToastHolder.findChildViewById(id, view);
                                                if (tvTime != null) {
                                                    id = R.id.tv_usedSatellite;
                                                    TextView tvUsedSatellite = (TextView) ToastHolder.findChildViewById(id, view);
                                                    if (tvUsedSatellite != null) {
                                                        // Reached only when all eleven lookups are non-null;
                                                        // casting the root fails with ClassCastException if
                                                        // the layout root is not a LinearLayout.
                                                        return new FragmentOverviewBinding((LinearLayout) view, tvAccuracy, tvAltitude, tvBearing, tvDataSource, tvLat, tvLng, tvSatelliteNumber, tvSpeed, tvSpeedAccuracyMetersPerSecond, tvTime, tvUsedSatellite);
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
        // getResourceName turns the int id into its full name in the form package:id/entry, so the
        // message names the view rather than a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
