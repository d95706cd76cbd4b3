/*
 * Lists in-progress tasks with their title and description, and shows the ll_current_task block
 * only on the task flagged as current.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.MyTaskListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 执行中任务列表适配器
 */
public final class ExecutingTaskAdapter extends BaseQuickAdapter {
    public ExecutingTaskAdapter(List list) {
        super(R.layout.item_excuting_task, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        MyTaskListBean.Data item = (MyTaskListBean.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_taskTitle, item.getTaskTitle());
        holder.setText(R.id.tv_description, item.getDescription());
        // setGone hides on true, so the flag is negated: isCurrentTask true shows the block, and
        // false removes it from the layout.
        holder.setGone(R.id.ll_current_task, !item.isCurrentTask());
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so each row keeps its own holders.
        return position;
    }
}
