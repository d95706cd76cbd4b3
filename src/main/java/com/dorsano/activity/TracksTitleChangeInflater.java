/*
 * A one-argument function that builds an ActivityTracksTitleChangeBinding from a LayoutInflater by
 * calling the binding's static inflate method. TracksTitleChangeActivity passes the shared
 * INSTANCE to its superclass constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTracksTitleChangeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TracksTitleChangeInflater extends FunctionReferenceImpl implements Function1 {
    public static final TracksTitleChangeInflater INSTANCE = new TracksTitleChangeInflater();

    public TracksTitleChangeInflater() {
        super(1, ActivityTracksTitleChangeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTracksTitleChangeBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a LayoutInflater fails this cast, and a null one is rejected by
        // the next check before inflate runs.
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityTracksTitleChangeBinding.inflate(p1);
    }
}
