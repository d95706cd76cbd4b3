/*
 * Supplies the layout inflation step for RestRouteShowActivity as a Kotlin one-argument function
 * object, which the activity passes to its base class.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityRestCalculateBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1, and a reference to the static inflate(LayoutInflater) of the generated binding
        // class.
        super(1, ActivityRestCalculateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityRestCalculateBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The single argument must be a LayoutInflater, or the cast throws.
        return ActivityRestCalculateBinding.inflate((LayoutInflater) p0);
    }
}
