/*
 * Adapts the generated ActivityTaskDetailBinding.inflate method into a one-argument Kotlin
 * function object, exposed as one shared instance that TaskDetailActivity passes to its base class
 * constructor, which can call it with a LayoutInflater to build the screen's view binding.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityTaskDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaskDetailActivity$BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final TaskDetailActivity$BindingInflater instance = new TaskDetailActivity$BindingInflater();

    @Override
    public final Object invoke(Object p) {
        // The argument arrives untyped through Function1, so it is cast back to LayoutInflater
        // before the generated inflate call.
        LayoutInflater layoutInflater = (LayoutInflater) p;
        return ActivityTaskDetailBinding.inflate(layoutInflater);
    }

    public TaskDetailActivity$BindingInflater() {
        super(1, ActivityTaskDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityTaskDetailBinding;", 0);
    }
}
