/*
 * Adapts the generated ActivityRegisterPasswordBinding.inflate factory to a Kotlin one-argument
 * function. RegisterPasswordActivity passes the shared INSTANCE to its base class, which uses it
 * to build the view binding from a LayoutInflater.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityRegisterPasswordBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterPasswordActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RegisterPasswordActivity$BindingInflater INSTANCE = new RegisterPasswordActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        // Values that are not LayoutInflater instances fail this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityRegisterPasswordBinding.inflate(layoutInflater);
    }

    /**
     * The arity of 1 and the JVM signature identify the referenced static inflate method.
     */
    public RegisterPasswordActivity$BindingInflater() {
        super(1, ActivityRegisterPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityRegisterPasswordBinding;", 0);
    }
}
