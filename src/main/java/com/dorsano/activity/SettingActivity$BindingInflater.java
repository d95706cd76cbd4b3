/*
 * Adapts the generated ActivitySettingBinding.inflate factory to a Kotlin one-argument function.
 * SettingActivity passes the shared INSTANCE to its base class, which inflates the settings
 * screen's binding with it.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivitySettingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingActivity$BindingInflater INSTANCE = new SettingActivity$BindingInflater();

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    /**
     * The arity of 1 and the JVM signature describe the referenced static inflate method.
     */
    public SettingActivity$BindingInflater() {
        super(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivitySettingBinding;", 0);
    }
}
