/*
 * Shows one row per day of an activity plan, and inside each row builds a nested vertical list of
 * that day's trips from the plan's trip list. Taps on a trip's navigation icon go to a
 * TripClickListener. That listener gets the plan and this adapter, so it can find the trip by
 * position and start navigation with this adapter's context.
 */
package app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.ActivityInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 行程适配器
 */
public final class ActivityPlanAdapter extends BaseQuickAdapter {
    public ActivityPlanAdapter(ArrayList parms) {
        super(R.layout.item_activity_detail_day, parms);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ActivityInfo.Data.Plan item = (ActivityInfo.Data.Plan) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The day number is one-based from the holder position, so the first row (position 0)
        // shows "1" and the third shows "3".
        holder.setText(R.id.tv_day, String.valueOf(holder.getPosition() + 1));
        holder.setText(R.id.tv_dateWeek, item.getDateWeek());
        holder.setText(R.id.tv_planTitle, item.getPlanTitle());
        RecyclerView recyclerView = holder.getView(R.id.rv_trip);
        // A new child adapter is built on every bind, so the nested list always matches the plan
        // bound to this row.
        ActivityDetailTripAdapter adapter = new ActivityDetailTripAdapter((java.util.List) item.getTripList());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the inner list does not scroll on its own and the outer list
        // handles the gesture.
        recyclerView.setNestedScrollingEnabled(false);
        // Only taps on iv_navi inside a trip row reach the listener set on the next line.
        adapter.addChildClickViewIds(R.id.iv_navi);
        adapter.setOnItemChildClickListener(new TripClickListener(item, this));
    }
}
