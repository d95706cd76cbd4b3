/*
 * Lists members. onCreate attaches an adapter that is built lazily over the members list, wires
 * the reload text to a click listener, and starts a coroutine in the lifecycle scope with this
 * activity. The members field holds the one list object handed to both the adapter constructor and
 * setNewInstance. The coroutine is tied to the lifecycle scope, so it is cancelled when the
 * activity is destroyed.
 */
package com.dorsano.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CurrentMemberAdapter;
import app.async.MemberListDelayCoroutine;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityMemberListBinding;
import com.dorsano.entity.MemberList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class MemberListActivity extends BaseBindingActivity<ActivityMemberListBinding> {
    /**
     * Starts empty, and this same list object is what the adapter is built with.
     */
    public List<MemberList.Data> members = new ArrayList<>();

    /**
     * Built on the first getValue(). Kotlin's lazy is synchronized by default, so concurrent first
     * access still yields a single adapter.
     */
    public final Lazy<CurrentMemberAdapter> adapterLazy = kotlin.LazyKt.lazy(new AdapterFactory());

    public MemberListActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this, "成员列表", null, 118);

        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        // The first getValue() happens here, so the adapter captures whatever list members holds
        // at this moment.
        getBinding().rv.setAdapter(adapterLazy.getValue());
        // Receives the same list object the adapter was constructed with.
        adapterLazy.getValue().setNewInstance(members);

        getBinding().tvReload.setOnClickListener(new ViewClickListener2(3, this));

        // Started last, after the adapter is attached. EmptyCoroutineContext adds nothing to the
        // scope's context, and DEFAULT schedules the coroutine immediately.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MemberListDelayCoroutine(this, null));
    }

    // Creates the adapter on first access, backed by the member list.
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads members at the time of first access, which is during onCreate.
            return new CurrentMemberAdapter(members);
        }
    }

    // Reference to ActivityMemberListBinding.inflate(LayoutInflater), used to build the binding.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityMemberListBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityMemberListBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            return ActivityMemberListBinding.inflate(inflater);
        }
    }
}
