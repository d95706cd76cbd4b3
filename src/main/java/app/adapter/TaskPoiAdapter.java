/*
 * Shows a task's route points with a name, a description, optional start and end time labels, and
 * a marker picked by point type: start, destination or waypoint.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.TaskDetailBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TaskPoiAdapter extends BaseQuickAdapter {
    public TaskPoiAdapter(ArrayList list) {
        super(R.layout.item_task_poi, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TaskDetailBean.Data.PathwayPoint item = (TaskDetailBean.Data.PathwayPoint) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The location goes into tv_name, and the description is set even when it is empty.
        holder.setText(R.id.tv_name, item.getLocation())
        .setText(R.id.tv_description, item.getDescription());
        // Time labels are filled only when the date has text. Otherwise they are cleared.
        if (!TextUtils.isEmpty(item.getBeginDate())) {
            // Only non-empty dates get a suffix, so "08:00" becomes "08:00 开始". An empty or null
            // date gives a blank label, which also clears text left from an earlier bind.
            holder.setText(R.id.tv_time_start, item.getBeginDate() + " 开始");
        } else {
            holder.setText(R.id.tv_time_start, "");
        }
        if (!TextUtils.isEmpty(item.getEndDate())) {
            holder.setText(R.id.tv_time_end, item.getEndDate() + " 结束");
        } else {
            holder.setText(R.id.tv_time_end, "");
        }
        // Other point type values leave the marker background unchanged.
        switch (item.getPointType()) {
            case 0://起点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_start);
                break;
            case 1://终点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_dest);
                break;
            case 2://途经点
                holder.setBackgroundResource(R.id.iv_poi, R.mipmap.ic_task_way);
                break;
        }
    }
}
