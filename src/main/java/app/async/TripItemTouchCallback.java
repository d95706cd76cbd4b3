/*
 * Links drag and swipe gestures in the trip description list to the activity's data. A move swaps
 * the two entries in dataList, tells the adapter about the move and writes the list back into the
 * trip. A dismiss removes the entry at the swiped position, writes the list back and notifies the
 * adapter of the removal.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.activity.TripAddActivity;

import java.util.Collections;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import kotlin.jvm.internal.Intrinsics;

public final class TripItemTouchCallback implements OnItemMoveListener {
    public final TripAddActivity activity;

    public TripItemTouchCallback(TripAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");
        Intrinsics.checkNotNullParameter(targetHolder, "targetHolder");

        int srcPosition = srcHolder.getAdapterPosition();
        int targetPosition = targetHolder.getAdapterPosition();

        // 交换数据列表中位置
        Collections.swap(activity.dataList, srcPosition, targetPosition);
        activity.getAdapter().notifyItemMoved(srcPosition, targetPosition);

        // 更新Trip对象中的数据
        activity.trip.setTripDescribeList(activity.dataList);
        // Returning true accepts the move.
        return true;
    }

    @Override
    public final void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        Intrinsics.checkNotNullParameter(srcHolder, "srcHolder");

        int position = srcHolder.getAdapterPosition();

        // 删除数据列表中的项
        activity.dataList.remove(position);

        // 更新Trip对象中的数据
        activity.trip.setTripDescribeList(activity.dataList);
        // The trip is updated before the adapter is told. The removal is reported with the same
        // position that was taken out of dataList.
        activity.getAdapter().notifyItemRemoved(position);
    }
}
