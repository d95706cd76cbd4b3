/*
 * Adapts the generated ActivitySimListBinding.inflate factory to a Kotlin one-argument function.
 * SIMListActivity passes the shared INSTANCE to its base class, which builds the list screen's
 * binding with it.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivitySimListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SIMListActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SIMListActivity$BindingInflater INSTANCE = new SIMListActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        // The untyped argument must be a LayoutInflater, or this cast throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivitySimListBinding.inflate(layoutInflater);
    }

    /**
     * The arity of 1 and the JVM signature identify the referenced inflate method.
     */
    public SIMListActivity$BindingInflater() {
        super(1, ActivitySimListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivitySimListBinding;", 0);
    }
}
