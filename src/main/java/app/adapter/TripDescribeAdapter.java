package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;

import java.util.List;

import internal.Intrinsics;
import quickadapter.BaseViewHolder2;

/**
 * One description string per row. Items must be non-null strings, or the cast or the check fails.
 */
public final class TripDescribeAdapter extends BaseViewHolder2 {
    public TripDescribeAdapter(List list) {
        super(R.layout.item_activity_detail_trip_describe, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        String item = (String) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_tripDescribe, item);
    }
}
