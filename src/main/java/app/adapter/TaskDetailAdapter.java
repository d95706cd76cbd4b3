/*
 * Draws a task's route points as a vertical timeline. Each row shows the location, a description,
 * start and end times, a marker chosen by point type, and a connecting line. The description block
 * appears only when one of its three fields has text, and the line is hidden under the end point.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.TaskDetailBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务列表
 */
public final class TaskDetailAdapter extends BaseQuickAdapter {
    public TaskDetailAdapter(ArrayList list) {
        super(R.layout.item_task_detail, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TaskDetailBean.Data.PathwayPoint item = (TaskDetailBean.Data.PathwayPoint) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_location, item.getLocation());
        // The suffixes are appended even when a date is missing: an empty begin date shows " 开始"
        // and a null one shows "null 开始".
        holder.setText(R.id.tv_description, item.getDescription())
                .setText(R.id.tv_beginDate, item.getBeginDate() + " 开始")
                .setText(R.id.tv_endDate, item.getEndDate() + " 结束");
        // The description block is made visible when any of the three fields has text. Otherwise
        // it is hidden.
        if (
                !TextUtils.isEmpty(item.getDescription()) ||
                        !TextUtils.isEmpty(item.getBeginDate()) ||
                        !TextUtils.isEmpty(item.getEndDate())
        ) {
            // setVisible(true) makes the block VISIBLE, while setGone(true) removes it and frees
            // its space.
            holder.setVisible(R.id.cl_description, true);
        } else {
            holder.setGone(R.id.cl_description, true);
        }
        // The line is reset to visible first because the end-point case below hides it; without
        // this, a row bound earlier as an end point would keep its line hidden.
        holder.setVisible(R.id.v_line, true);
        // Point types other than 0, 1 and 2 keep whatever marker the view already had.
        switch (item.getPointType()) {
            case 0://起点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_start);
                break;
            case 1://终点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_dest);
                // setVisible(false) makes the line INVISIBLE, so it keeps its space but is not
                // drawn.
                holder.setVisible(R.id.v_line, false);
                break;
            case 2://途经点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_way);
                break;
        }
    }
}
