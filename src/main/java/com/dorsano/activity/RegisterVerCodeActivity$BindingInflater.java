/*
 * Adapts the generated ActivityRegisterVercodeBinding.inflate factory to a Kotlin one-argument
 * function. RegisterVerCodeActivity hands the shared INSTANCE to its base class, which uses it to
 * create the verification-code screen's binding.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityRegisterVercodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterVerCodeActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RegisterVerCodeActivity$BindingInflater INSTANCE = new RegisterVerCodeActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a LayoutInflater fails this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityRegisterVercodeBinding.inflate(layoutInflater);
    }

    /**
     * The arity of 1 and the JVM signature describe the static inflate method being referenced.
     */
    public RegisterVerCodeActivity$BindingInflater() {
        super(1, ActivityRegisterVercodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityRegisterVercodeBinding;", 0);
    }
}
