/*
 * Manages the admin status of a task's participants. onCreate reads taskId from the launching
 * intent and starts a lifecycle-scoped coroutine with this activity. It then attaches an adapter
 * built lazily over participants and routes clicks on switch_admin children to a listener. The
 * participants list is shared by the activity field, the adapter constructor and setNewInstance,
 * and taskId is the other state this activity exposes.
 */
package com.dorsano.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ParticipantAdminAdapter;
import app.async.TaskParticipantFetch;
import app.ui.BaseBindingActivity;

import com.dorsano.R;
import com.dorsano.databinding.ActivityParticipantAdminBinding;
import com.dorsano.entity.TaskParticipantList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class ParticipantAdminActivity extends BaseBindingActivity<ActivityParticipantAdminBinding> {
    /**
     * Holds 0 when the launching intent has no "taskId" extra, because 0 is the default passed to
     * getIntExtra.
     */
    public int taskId;
    public List<TaskParticipantList.Data> participants = new ArrayList<>();

    /**
     * Each call goes through adapterLazy, so the first call builds the adapter and every later
     * call returns that same instance.
     */
    public ParticipantAdminAdapter getAdapter() { return adapterLazy.getValue(); }
    public final Lazy<ParticipantAdminAdapter> adapterLazy =
        kotlin.LazyKt.lazy(new AdapterFactory());

    public ParticipantAdminActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar(this, "活动管理员", null, 118);
        // Set before the coroutine below receives this activity, so taskId already holds its value
        // by the time the coroutine starts.
        taskId = getIntent().getIntExtra("taskId", 0);

        // Unlike the other list screens, this coroutine is launched before the adapter is
        // attached. It runs in the lifecycle scope and is cancelled on destroy.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskParticipantFetch(this, null));
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        // The raw List cast removes the generic check, and this call receives the same list object
        // as the adapter's constructor.
        getAdapter().setNewInstance((List) participants);
        // switch_admin is the only registered child id, so it is the only child view whose clicks
        // reach the listener below.
        getAdapter().addChildClickViewIds(R.id.switch_admin);
        getAdapter().setOnItemChildClickListener(new w.ListenerDispatcher(5, this));
    }

    // Creates the adapter on first access, backed by the participant list.
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Captures participants at the first getValue(), which happens during onCreate after
            // the coroutine has been launched.
            return new ParticipantAdminAdapter((List) participants);
        }
    }

    // Reference to ActivityParticipantAdminBinding.inflate(LayoutInflater), used to build the binding.
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, ActivityParticipantAdminBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityParticipantAdminBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            return ActivityParticipantAdminBinding.inflate(inflater);
        }
    }
}
