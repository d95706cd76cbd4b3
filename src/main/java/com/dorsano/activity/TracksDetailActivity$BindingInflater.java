/*
 * Wraps the generated ActivityTracksDetailBinding.inflate method as a one-argument Kotlin
 * function, held in the single INSTANCE field, which TracksDetailActivity passes to its base class
 * constructor so the base class can build the screen's view binding from a LayoutInflater.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTracksDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TracksDetailActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final TracksDetailActivity$BindingInflater INSTANCE = new TracksDetailActivity$BindingInflater();

    @Override
    public final Object invoke(Object p) {
        // Function1 supplies the argument as Object, so it is cast to LayoutInflater before
        // inflating.
        LayoutInflater layoutInflater = (LayoutInflater) p;
        return ActivityTracksDetailBinding.inflate(layoutInflater);
    }

    public TracksDetailActivity$BindingInflater() {
        super(1, ActivityTracksDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTracksDetailBinding;", 0);
    }
}
