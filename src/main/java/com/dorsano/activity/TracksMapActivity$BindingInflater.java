/*
 * Turns the generated ActivityTracksMapBinding.inflate method into a one-argument Kotlin function
 * with a single shared INSTANCE, which TracksMapActivity gives to its base class constructor to
 * create the view binding from a LayoutInflater.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTracksMapBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TracksMapActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final TracksMapActivity$BindingInflater INSTANCE = new TracksMapActivity$BindingInflater();

    @Override
    public final Object invoke(Object p) {
        // The untyped Function1 argument is cast back to LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) p;
        return ActivityTracksMapBinding.inflate(layoutInflater);
    }

    public TracksMapActivity$BindingInflater() {
        super(1, ActivityTracksMapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTracksMapBinding;", 0);
    }
}
