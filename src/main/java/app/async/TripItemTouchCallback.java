package app.async;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.activity.TripAddActivity;

import java.util.Collections;
import touch.OnItemTouchAction;
import v3.Intrinsics;

public final class TripItemTouchCallback implements OnItemTouchAction {
    public final TripAddActivity activity;

    public TripItemTouchCallback(TripAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Drag reordering swaps the two entries in dataList and then writes the list back to the trip.
     */
    @Override
    public final void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        Intrinsics.e(srcHolder, "srcHolder");
        Intrinsics.e(targetHolder, "targetHolder");

        int srcPosition = srcHolder.getAdapterPosition();
        int targetPosition = targetHolder.getAdapterPosition();

        // 交换数据列表中位置
        Collections.swap(activity.dataList, srcPosition, targetPosition);
        // The data is swapped before notifying, so the adapter rebinds against the new order.
        activity.getAdapter().notifyItemMoved(srcPosition, targetPosition);

        // 更新Trip对象中的数据
        activity.trip.setTripDescribeList(activity.dataList);
    }

    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder srcHolder) {
        Intrinsics.e(srcHolder, "srcHolder");

        // This is the int index overload of remove, so the position must still be inside dataList.
        int position = srcHolder.getAdapterPosition();

        // 删除数据列表中的项
        activity.dataList.remove(position);

        // 更新Trip对象中的数据
        activity.trip.setTripDescribeList(activity.dataList);
        // The item is removed from the list before notifying, so the adapter already sees the
        // shorter list.
        activity.getAdapter().notifyItemRemoved(position);
    }
}
