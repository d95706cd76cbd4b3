/*
 * Shows the logoff-conditions screen. onCreate sets the title bar, gives the next button a click
 * handler and gives the binding's rb field a checked-change listener; both listeners hold this
 * activity. The binding comes from a shared inflate reference passed to the base constructor.
 */
package com.dorsano.activity;

import android.os.Bundle;

import app.async.ClickHandler;
import app.async.TrackToggleListener;
import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityLogoffConditionsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;

public final class LogoffConditionsActivity extends BaseBindingActivity<ActivityLogoffConditionsBinding> {
    /**
     * This is a compile-time constant, so Java code that reads it has 0 inlined and must be
     * recompiled if the value changes.
     */
    public static final int defaultFlag = 0;

    public LogoffConditionsActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this, "注销条件", null, 118);
        // Both listeners are built from this activity and a leading int. They are attached only
        // after the base onCreate and the title setup.
        getBinding().btnNext.setOnClickListener(new ClickHandler(3, this));
        getBinding().rb.setOnCheckedChangeListener(new TrackToggleListener(this, 1));
    }

    // Reference to ActivityLogoffConditionsBinding.inflate(LayoutInflater), used to build the binding.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityLogoffConditionsBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityLogoffConditionsBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            // The cast throws ClassCastException for any argument that is not a LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) o;
            return ActivityLogoffConditionsBinding.inflate(inflater);
        }
    }
}
