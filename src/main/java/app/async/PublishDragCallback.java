/*
 * Handles drag and swipe gestures on the list of days in the publish activity. A drag swaps two
 * entries of activity.data's plan list, tells the day adapter and makes the selection follow the
 * moved day. It also sets needsRefresh so the activity knows the order changed. A swipe removes
 * the day from the list and from the adapter.
 */
package app.async;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.entity.ActivityInfo;

import java.util.Collections;

/** Drag callback for day management in the publish activity. */
public final class PublishDragCallback implements com.yanzhenjie.recyclerview.touch.OnItemMoveListener {
    public final PublishActivityActivity activity;

    public PublishDragCallback(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetHolder, "targetHolder");
        int nPos = srcHolder.getAdapterPosition();
        int tPos = targetHolder.getAdapterPosition();
        PublishActivityActivity activity = this.activity;
        // A position equal to the plan count is a row past the last plan; with 3 plans that is
        // position 3. A drag from or onto that row is refused and returns false.
        if (nPos != activity.data.getPlanList().size()) {
            ActivityInfo.Data data = activity.data;
            if (tPos != data.getPlanList().size()) {
                Collections.swap(data.getPlanList(), nPos, tPos);
                activity.getDayAdapter().notifyItemMoved(nPos, tPos);
                activity.needsRefresh = true;
                Log.e(activity.tag, "进入这里说明不是原地长按");
                // The moved day stays selected; for example, dragging day 0 onto position 2 makes
                // selectedDayIndex 2.
                activity.selectedDayIndex = tPos;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        int adapterPosition = srcHolder.getAdapterPosition();
        PublishActivityActivity activity = this.activity;
        // The list entry is removed before the adapter is notified, so the adapter sees an item
        // count that matches the list.
        activity.data.getPlanList().remove(adapterPosition);
        activity.getDayAdapter().notifyItemRemoved(adapterPosition);
    }
}
