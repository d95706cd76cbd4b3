/*
 * A one-argument function that builds an ActivityWebviewBinding from a LayoutInflater by calling
 * the binding's static inflate. WebViewActivity passes the shared INSTANCE to its superclass
 * constructor.
 */
package com.dorsano.activity;

import android.view.LayoutInflater;

import com.dorsano.databinding.ActivityWebviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewInflater extends FunctionReferenceImpl implements Function1 {
    public static final WebViewInflater INSTANCE = new WebViewInflater();

    public WebViewInflater() {
        super(1, ActivityWebviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityWebviewBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type fails this cast, and a null one is rejected by the check that
        // follows.
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityWebviewBinding.inflate(p1);
    }
}
