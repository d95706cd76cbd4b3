package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivitySimListBinding;

import functions.Function1;

import runtime.FunctionReference;

/**
 * The base activity uses this to inflate ActivitySimListBinding. invoke expects a LayoutInflater;
 * any other type throws ClassCastException.
 */
public final class SIMListActivity$BindingInflater extends FunctionReference implements Function1 {
    public static final SIMListActivity$BindingInflater INSTANCE = new SIMListActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivitySimListBinding.inflate(layoutInflater);
    }

    public SIMListActivity$BindingInflater() {
        super(1, ActivitySimListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivitySimListBinding;", 0);
    }
}
