/*
 * SIM card list screen. A lazily built SimCardAdapter is fed the simCards list. onCreate sets the
 * title, attaches a linear layout manager and the adapter to the RecyclerView, wires the reload
 * button, and launches SimListLoader in the lifecycle scope.
 */
package com.dorsano.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimCardAdapter;
import app.async.SimListLoader;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import kotlin.Lazy;

import com.dorsano.databinding.ActivitySimListBinding;
import com.dorsano.entity.SimCardPageList;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class SIMListActivity extends BaseBindingActivity<ActivitySimListBinding> {
    public static final int requestCode = 0;
    /**
     * This list is handed both to the adapter factory and to setNewInstance.
     */
    public List<SimCardPageList.Data> simCards = new ArrayList<>();
    public final Lazy lazyAdapter;

    public SIMListActivity() {
        super(SIMListActivity$BindingInflater.INSTANCE);
        // 适配器延迟创建
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new SimCardAdapter(SIMListActivity.this.simCards);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        // kotlin.LazyKt.lazy runs the factory once on the first getValue and returns that same
        // adapter on every later call. Here the first call happens in onCreate.
        lazyAdapter = kotlin.LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBindingActivity.setTitleBar$default(this, "SIM\u5361\u5217\u8868", null, 118);

        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rv = getBinding().rv;
        Lazy adapter = this.lazyAdapter;
        // Both getValue calls return the same adapter instance.
        rv.setAdapter((SimCardAdapter) adapter.getValue());
        ((SimCardAdapter) adapter.getValue()).setNewInstance(simCards);

        getBinding().tvReload.setOnClickListener(new ViewClickListener2(10, this));

        // The loader is launched last, after the adapter is attached. It is cancelled together
        // with the lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SimListLoader(this, null));
    }
}
