/*
 * A one-argument function that builds an ActivityTripAddBinding from a LayoutInflater through the
 * binding's static inflate. TripAddActivity hands the shared INSTANCE to its superclass
 * constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTripAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TripAddInflater extends FunctionReferenceImpl implements Function1 {
    public static final TripAddInflater INSTANCE = new TripAddInflater();

    public TripAddInflater() {
        super(1, ActivityTripAddBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTripAddBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type fails this cast, and a null one is rejected by the check that
        // follows.
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityTripAddBinding.inflate(p1);
    }
}
