/*
 * Provides three list callbacks for PublishActivityActivity's trip list. It adds a swipe menu with
 * one delete item, refreshes the shown day once a drag gesture ends, and handles an edit tap by
 * launching the activity's result launcher with the tapped position.
 */
package app.async;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.R;
import com.dorsano.activity.PublishActivityActivity;
import kotlin.jvm.internal.Intrinsics;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

public final class PublishActivityCallbacks implements OnItemStateChangedListener, SwipeMenuCreator, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final PublishActivityActivity activity;

    public PublishActivityCallbacks(PublishActivityActivity publishActivityActivity) {
        this.activity = publishActivityActivity;
    }

    @Override // SwipeMenuCreator
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int position) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The item is built with activity.host as its context; the text colour is resolved through
        // a ColorStateList to its default int.
        SwipeMenuItem item = new SwipeMenuItem(activity.host);
        item.setBackground(androidx.core.content.ContextCompat.getDrawable(activity.host, R.color.blue_008AFF));
        item.setText("删除");
        item.setTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(activity, R.color.white)).getDefaultColor());
        item.setWidth(200);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        item.setHeight(-1);
        menu.addMenuItem(item);
    }

    @Override // OnItemStateChangedListener
    public final void onSelectedChanged(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // State 0 is the idle state reached when a drag ends. The activity's needsRefresh flag
        // gates the work and is cleared afterwards, so later idle states do nothing until the flag
        // is set again.
        if (i == 0 && activity.needsRefresh) {
            Log.e(activity.tag,
                    "\u8fdb\u5165\u8fd9\u91cc\u53ea\u80fd\u8bf4\u660e\u4e0d\u662f\u539f\u5730\u957f\u6309\uff0c\u5e76\u4e0d\u4ee3\u8868\u6570\u636e\u8fdb\u884c\u4ea4\u6362\u4e86");
            activity.updateDateText();
            // The adapter is reset to the trip list of the plan at selectedDayIndex, so that index
            // must lie within getPlanList().
            activity.getTripAdapter().setList(activity.data.getPlanList().get(activity.selectedDayIndex).getTripList());
            activity.needsRefresh = false;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the ll_edit child reacts; the adapter position is sent as the launcher input.
        if (view.getId() == R.id.ll_edit) {
            ActivityResultLauncher<Integer> launcherTrip = activity.resultLauncher;
            if (launcherTrip != null) {
                launcherTrip.launch(Integer.valueOf(i));
            } else {
                // A null launcher raises Kotlin's UninitializedPropertyAccessException naming
                // launcherTrip.
                Intrinsics.throwUninitializedPropertyAccessException("launcherTrip");
                throw null;
            }
        }
    }
}
