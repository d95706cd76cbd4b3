/*
 * Handles drag and swipe gestures on the trip rows of the day picked by selectedDayIndex. A drag
 * swaps two trips in that day's trip list and tells the trip adapter. A swipe removes a trip from
 * that list. selectedDayIndex must be a valid index into the plan list, or the lookup in each
 * method throws.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.entity.ActivityInfo;

import java.util.Collections;

/** Drag callback for trip items within day plans. */
public final class PublishPlanDragCallback implements com.yanzhenjie.recyclerview.touch.OnItemMoveListener {
    public final PublishActivityActivity activity;

    public PublishPlanDragCallback(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetHolder, "targetHolder");
        int adapterPosition = srcHolder.getAdapterPosition();
        int adapterPosition2 = targetHolder.getAdapterPosition();
        PublishActivityActivity activity = this.activity;
        // A position equal to the trip count is a row past the last trip; with 4 trips that is
        // position 4. A drag from or onto that row returns false and changes nothing.
        if (adapterPosition != ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList().size() && adapterPosition2 != ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList().size()) {
            Collections.swap(((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList(), adapterPosition, adapterPosition2);
            // The adapter hears about the move only after the list has been swapped, so both hold
            // the same order.
            activity.getTripAdapter().notifyItemMoved(adapterPosition, adapterPosition2);
            ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).setTripList(((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList());
            return true;
        }
        return false;
    }

    @Override
    public final void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        int adapterPosition = srcHolder.getAdapterPosition();
        PublishActivityActivity activity = this.activity;
        ((ActivityInfo.Data.Plan) activity.data.getPlanList().get(activity.selectedDayIndex)).getTripList().remove(adapterPosition);
        activity.getTripAdapter().notifyItemRemoved(adapterPosition);
    }
}
