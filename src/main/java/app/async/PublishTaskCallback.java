package app.async;

import android.view.View;

import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.TaskDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Two callbacks share this class. onRangeDatePicked(Date, Date) receives the chosen date range, and b removes a
 * person entry by position.
 */
public final class PublishTaskCallback implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener {

    public final PublishTaskActivity activity;

    public PublishTaskCallback(PublishTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * Each label shows element 0 of StringsKt.split applied to the locale's default date-time text
     * with a space, with a newline inserted at index 5, or at its end if that element is
     * shorter than five characters.
     */
    @Override
    public final void onRangeDatePicked(Date startDate, Date endDate) {

        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // The start and end times are stored as epoch milliseconds.
        activity.startTime = startDate.getTime();
        activity.endTime = endDate.getTime();

        // 更新开始时间显示
        ((ActivityPublishTaskBinding) activity.getBinding()).tvDateStart.setText(
                breakAt(
                        (String) StringsKt.split(
                                DateFormat.getDateTimeInstance().format(startDate),
                                new String[]{" "}, false, 0
                        ).get(0)
                )
        );

        // 更新结束时间显示
        ((ActivityPublishTaskBinding) activity.getBinding()).tvDateEnd.setText(
                breakAt(
                        (String) StringsKt.split(
                                DateFormat.getDateTimeInstance().format(endDate),
                                new String[]{" "}, false, 0
                        ).get(0)
                )
        );
    }

    /** The text with a line break after its fifth character, or at its end if it is shorter. */
    static StringBuilder breakAt(String text) {
        StringBuilder sb = new StringBuilder(text);
        return sb.insert(Math.min(5, sb.length()), '\n');
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter holder, View view, int position) {

        Intrinsics.checkNotNullParameter(view, "view");

        // 移除适配器中对应位置的数据
        BaseQuickAdapter peopleAdapter = activity.getPeopleAdapter();
        // The same position indexes both the adapter rows and the pathway point list, so the two
        // lists are expected to line up.
        peopleAdapter.removeAt(position);

        // 移除任务中对应的路径点
        List<TaskDetailBean.Data.PathwayPoint> pathwayPoints =
                activity.taskData.getPathwayPointList();
        // When the task has no pathway point list, only the adapter row is removed.
        if (pathwayPoints != null) {
            pathwayPoints.remove(position);

        }
    }
}
