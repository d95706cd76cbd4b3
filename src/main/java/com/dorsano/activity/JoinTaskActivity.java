/*
 * Shows the join-task screen. The constructor gives the base class one shared reference to the
 * binding's inflate method. After the base setup, onCreate attaches click listeners to the back
 * icon and the join button, each built from this activity and a number.
 */
package com.dorsano.activity;

import android.os.Bundle;

import app.async.ViewClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityJoinTaskBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;

public final class JoinTaskActivity extends BaseBindingActivity<ActivityJoinTaskBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int defaultFlag = 0;


    public JoinTaskActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before getBinding() is read below, so the base class's setup has finished when the
        // views are touched.
        super.onCreate(savedInstanceState);
        getBinding().ivBack.setOnClickListener(new ViewClickListener(this, 0));
        getBinding().btnJoin.setOnClickListener(new ViewClickListener2(1, this));
    }

    // Reference to ActivityJoinTaskBinding.inflate(LayoutInflater), used to build the binding.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        /**
         * One stateless instance is shared by every activity of this type.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityJoinTaskBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityJoinTaskBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            // The cast throws ClassCastException if the caller passes anything other than a
            // LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) o;
            return ActivityJoinTaskBinding.inflate(inflater);
        }
    }
}
