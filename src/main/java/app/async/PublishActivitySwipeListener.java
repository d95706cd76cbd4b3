package app.async;

import android.content.res.ColorStateList;
import android.view.View;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.dorsano.R;
import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.entity.ActivityInfo;

import adapter.ItemAdapter;
import compat.ContextUtils;
import internal.Intrinsics;
import listener.ItemClickListener;
import swipe.MenuItemClickListener;
import swipe.SwipeMenu;
import swipe.SwipeMenuBridge;
import swipe.SwipeMenuCreator;
import swipe.SwipeMenuItem;

/**
 * Adds a swipe delete action to the selected day's trips and switches the day on item click.
 */
public final class PublishActivitySwipeListener implements SwipeMenuCreator, ItemClickListener, MenuItemClickListener {
    public final PublishActivityActivity activity;

    public PublishActivitySwipeListener(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreateMenu(SwipeMenu menu) {
        int i2 = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        SwipeMenuItem item = new SwipeMenuItem(activity.host);
        item.background = ContextUtils.DrawableResolver.getDrawable(activity.host, R.color.blue_008AFF);
        item.text = "删除";
        item.textColor = ColorStateList.valueOf(ContextUtils.ColorResolver.getColor(activity, R.color.white));
        // Width is 200 px. -1 equals the MATCH_PARENT value of Android layout params.
        item.width = 200;
        item.height = -1;

        menu.items.add(item);
    }

    @Override
    public final void onMenuItemClick(SwipeMenuBridge bridge, int position) {
        // Closes the swipe menu before deleting the trip.
        int i2 = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((SwipeMenuLayout) bridge.menuView).e();

        ActivityInfo.Data data = activity.data;
        // position must be in range for the selected day's trip list, or remove throws. The
        // adapter list and the route are then refreshed so the list and the map match the data.
        data.getPlanList().get(activity.selectedDayIndex).getTripList().remove(position);

        activity.getTripAdapter().setList(data.getPlanList().get(activity.selectedDayIndex).getTripList());

        activity.drawRoute();
    }

    @Override
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        int i2 = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Set first, because updateDateText and the list reload both read selectedDayIndex.
        activity.selectedDayIndex = position;
        activity.updateDateText();
        activity.getTripAdapter().setList(activity.data.getPlanList().get(activity.selectedDayIndex).getTripList());
    }
}
