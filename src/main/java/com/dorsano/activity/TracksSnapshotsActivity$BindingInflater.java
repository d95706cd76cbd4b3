/*
 * Exposes the generated ActivityTracksSnapshotsBinding.inflate method as a single shared
 * one-argument Kotlin function, which TracksSnapshotsActivity passes to its base class constructor
 * so the base class can inflate the snapshot screen's binding from a LayoutInflater.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTracksSnapshotsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TracksSnapshotsActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final TracksSnapshotsActivity$BindingInflater INSTANCE = new TracksSnapshotsActivity$BindingInflater();

    @Override
    public final Object invoke(Object p) {
        // Function1 delivers the argument as Object, so it is cast to LayoutInflater first.
        LayoutInflater layoutInflater = (LayoutInflater) p;
        return ActivityTracksSnapshotsBinding.inflate(layoutInflater);
    }

    public TracksSnapshotsActivity$BindingInflater() {
        super(1, ActivityTracksSnapshotsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTracksSnapshotsBinding;", 0);
    }
}
