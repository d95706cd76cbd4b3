/*
 * One object serves as the swipe menu creator and as both click listeners for the publish screen's
 * lists. Each trip row gets a single delete item. Tapping that item removes the trip from the day
 * given by selectedDayIndex, refreshes the trip adapter and redraws the route. Tapping a day sets
 * selectedDayIndex and shows that day's trips, so deletions apply to the last day picked.
 */
package app.async;

import android.content.res.ColorStateList;
import android.view.View;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.dorsano.R;
import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.entity.ActivityInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public final class PublishActivitySwipeListener implements SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {
    public final PublishActivityActivity activity;

    public PublishActivitySwipeListener(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int position) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        SwipeMenuItem item = new SwipeMenuItem(activity.host);
        item.setBackground(ContextCompat.getDrawable(activity.host, R.color.blue_008AFF));
        item.setText("删除");
        item.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)).getDefaultColor());
        // Width is 200 pixels; a height of -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        item.setWidth(200);
        item.setHeight(-1);

        menu.addMenuItem(item);
    }

    @Override
    public final void onItemClick(SwipeMenuBridge bridge, int position) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        bridge.closeMenu();

        ActivityInfo.Data data = activity.data;
        // position is the index within the selected day's trip list. An index outside that list
        // throws IndexOutOfBoundsException before anything is refreshed.
        data.getPlanList().get(activity.selectedDayIndex).getTripList().remove(position);

        activity.getTripAdapter().setList(data.getPlanList().get(activity.selectedDayIndex).getTripList());

        // drawRoute runs only after the trip is removed and the adapter has the shortened list.
        activity.drawRoute();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // position here is a day index, and it must be set before the trips are read below.
        activity.selectedDayIndex = position;
        activity.updateDateText();
        activity.getTripAdapter().setList(activity.data.getPlanList().get(activity.selectedDayIndex).getTripList());
    }
}
