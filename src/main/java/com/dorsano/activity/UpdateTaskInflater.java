/*
 * A one-argument function that builds an ActivityPublishTaskBinding from a LayoutInflater through
 * the binding's static inflate. UpdateTaskActivity hands the shared INSTANCE to its superclass
 * constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityPublishTaskBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTaskInflater extends FunctionReferenceImpl implements Function1 {
    public static final UpdateTaskInflater INSTANCE = new UpdateTaskInflater();

    public UpdateTaskInflater() {
        super(1, ActivityPublishTaskBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityPublishTaskBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type fails this cast, and a null one is rejected by the check that
        // follows.
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityPublishTaskBinding.inflate(p1);
    }
}
