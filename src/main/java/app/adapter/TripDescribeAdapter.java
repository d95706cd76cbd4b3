/*
 * Shows a list of trip description strings, one per row, in tv_tripDescribe.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TripDescribeAdapter extends BaseQuickAdapter {
    public TripDescribeAdapter(List list) {
        super(R.layout.item_activity_detail_trip_describe, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        String item = (String) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry in the list throws here before any text is set.
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_tripDescribe, item);
    }
}
