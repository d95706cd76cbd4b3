/*
 * Drag and swipe callbacks for PublishTaskActivity's reorderable list: a drag swaps two entries in
 * the activity's people list and notifies the adapter, and a swipe removes one entry. Both use
 * positions taken from the view holders, so the list and the adapter must hold the same items in
 * the same order.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.activity.PublishTaskActivity;

import java.util.Collections;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import kotlin.jvm.internal.Intrinsics;

public final class PublishTaskDragCallback implements OnItemMoveListener {
    public final PublishTaskActivity activity;

    public PublishTaskDragCallback(PublishTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override // OnItemMoveListener
    public final boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(viewHolder, "srcHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "targetHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = viewHolder2.getAdapterPosition();
        PublishTaskActivity publishTaskActivity = this.activity;
        // Swapping positions 2 and 3 exchanges just those two entries; the list is then set on
        // taskData as the pathway points, and returning true accepts the move.
        Collections.swap(publishTaskActivity.people, adapterPosition, adapterPosition2);
        publishTaskActivity.getPeopleAdapter().notifyItemMoved(adapterPosition, adapterPosition2);
        publishTaskActivity.taskData.setPathwayPointList(publishTaskActivity.people);
        return true;
    }

    @Override // OnItemMoveListener
    public final void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "srcHolder");
        // A holder that is no longer bound returns -1, which makes remove throw.
        int adapterPosition = viewHolder.getAdapterPosition();
        PublishTaskActivity publishTaskActivity = this.activity;
        publishTaskActivity.people.remove(adapterPosition);
        publishTaskActivity.getPeopleAdapter().notifyItemRemoved(adapterPosition);
    }
}
