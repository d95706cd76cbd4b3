/*
 * Adapts the generated ActivityRegisterBinding.inflate factory to a Kotlin one-argument function,
 * so the register/login screen's base class can build its view binding from a LayoutInflater
 * through the shared INSTANCE passed to its constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityRegisterBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterLoginActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RegisterLoginActivity$BindingInflater INSTANCE = new RegisterLoginActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        // The argument arrives untyped through Function1; any value other than a LayoutInflater
        // fails this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityRegisterBinding.inflate(layoutInflater);
    }

    public RegisterLoginActivity$BindingInflater() {
        // The arity of 1 and the JVM signature describe the referenced inflate method to the
        // Kotlin function-reference machinery.
        super(1, ActivityRegisterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityRegisterBinding;", 0);
    }
}
