/*
 * Shows notices. onCreate creates the adapter lazily over the notices list and registers two child
 * view ids whose clicks go to one item-child listener. It then gives the reload text a click
 * handler and starts a lifecycle-scoped coroutine with this activity. The notices field holds the
 * single list object passed to both the adapter constructor and setNewInstance. dialogBuilder
 * starts out null and is not assigned in this class.
 */
package com.dorsano.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NoticeAdapter;
import app.async.ClickHandler;
import app.async.MessageListLoader;
import app.ui.BaseBindingActivity;

import com.dorsano.R;
import com.dorsano.databinding.ActivityNoticeBinding;
import com.dorsano.entity.ResponseNotice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class NoticeActivity extends BaseBindingActivity<ActivityNoticeBinding> {
    /**
     * This is a compile-time constant, so readers in other classes inline 0 and must be recompiled
     * if it changes.
     */
    public static final int defaultFlag = 0;
    public List<ResponseNotice.Data> notices = new ArrayList<>();
    public AlertDialog.Builder dialogBuilder;

    /**
     * Every call goes through the Lazy. The first call anywhere constructs the adapter, and later
     * calls return that same instance.
     */
    public NoticeAdapter getAdapter() { return adapterLazy.getValue(); }
    public final Lazy<NoticeAdapter> adapterLazy = kotlin.LazyKt.lazy(new AdapterFactory());

    public NoticeActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this, "通知", null, 118);

        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        // Passes the same list object that the adapter's constructor received.
        getAdapter().setNewInstance(notices);
        // Only clicks on these two child ids reach the item-child listener set on the next line.
        getAdapter().addChildClickViewIds(R.id.etv_content, R.id.tv_invite);
        getAdapter().setOnItemChildClickListener(new androidx.core.view.inputmethod.PickAndRowListener(3, this));

        getBinding().tvReload.setOnClickListener(new ClickHandler(4, this));

        // Launched after the adapter and listeners are in place. Because it runs in the lifecycle
        // scope, it is cancelled when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageListLoader(this, null));
    }

    // Creates the adapter on first access, backed by the notice list.
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Captures the notices list as it stands at first access, which happens in onCreate
            // through getAdapter().
            return new NoticeAdapter(notices);
        }
    }

    // Reference to ActivityNoticeBinding.inflate(LayoutInflater), used to build the binding.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityNoticeBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityNoticeBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            return ActivityNoticeBinding.inflate(inflater);
        }
    }
}
