/*
 * Bottom-anchored dialog listing tasks in a RecyclerView. The constructor sets the window width to
 * the display width. Height is fixed at 360 dp for more than four items and wraps content
 * otherwise. It then binds a lazily built ExecutingTaskAdapter and wires item and ll_details child
 * clicks to app.async handlers. The public listener fields are assigned by callers.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.adapter.ExecutingTaskAdapter;
import app.async.MultiListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.entity.MyTaskListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import w.ListenerDispatcher;

public final class TaskSelectDialog extends Dialog {
    public static final int ZERO_VALUE = 0x00000000;
    public RecyclerView recyclerView;
    /**
     * Built by TaskAdapterFactory on the first getAdapter call; kotlin's default lazy mode is
     * synchronized.
     */
    public final kotlin.Lazy adapterHolder;
    public List<MyTaskListBean.Data>
            taskList = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public OnItemSelectListener itemSelectListener;


    public TaskSelectDialog(HomeActivity context, List taskSelectItems) {
        super(Objects.requireNonNull(context), R.style.MyDialog);
        Intrinsics.checkNotNullParameter(taskSelectItems, "taskList");
        this.adapterHolder = kotlin.LazyKt.lazy(new TaskAdapterFactory(this));
        // Must precede the first getAdapter call, because the factory reads taskList at that
        // moment.
        taskList = taskSelectItems;

        setContentView(R.layout.dialog_select_task);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // This one attributes object is mutated below and only takes effect when written back with
        // setAttributes.
        WindowManager.LayoutParams attributes = window.getAttributes();

        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);

        window2.setGravity(Gravity.BOTTOM);


        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);

        int width = window3.getWindowManager().getDefaultDisplay().getWidth();
        attributes.width = width;

        // Exactly four items still uses wrap content; only five or more get the fixed height.
        if (taskSelectItems.size() > 4) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // Adds 0.5 before truncating, which rounds to the nearest pixel: density 3.0 gives
            // 1080.5, so 1080 px.
            attributes.height = (int) ((context2.getResources().getDisplayMetrics().density * (float) 360) + 0.5f);
        } else {
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT.
            attributes.height = -2;
        }

        Window window4 = getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setAttributes(attributes);
        this.recyclerView = findViewById(R.id.rv);

        Intrinsics.checkNotNull(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView2);

        recyclerView2.setAdapter(getAdapter());
        getAdapter().setNewInstance(taskSelectItems);
        // Registers ll_details as a child click view, so its taps reach the item-child listener
        // set below.
        getAdapter().addChildClickViewIds(R.id.ll_details);
        getAdapter().setList(taskSelectItems);
        getAdapter().setOnItemClickListener(new ListenerDispatcher(15, this));
        getAdapter().setOnItemChildClickListener(new MultiListener(13, this));
    }

    public final ExecutingTaskAdapter getAdapter() {
        // The first call runs TaskAdapterFactory; later calls return the same adapter.
        return (ExecutingTaskAdapter) adapterHolder.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface OnItemClickListener {
        void onItem(int i);
    }

    public interface OnItemSelectListener {
        void onItem(int i);
    }
}
