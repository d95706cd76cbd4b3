/*
 * A one-argument function that builds an ActivityVehicleListBinding from a LayoutInflater through
 * the binding's static inflate. VehicleListActivity hands the shared INSTANCE to its superclass
 * constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityVehicleListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleListInflater extends FunctionReferenceImpl implements Function1 {
    public static final VehicleListInflater INSTANCE = new VehicleListInflater();

    public VehicleListInflater() {
        super(1, ActivityVehicleListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityVehicleListBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type fails this cast, and a null one is rejected by the check that
        // follows.
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityVehicleListBinding.inflate(p1);
    }
}
