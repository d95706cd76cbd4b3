/*
 * Shows a list of plain strings, one per row, in the tv_description view of item_description.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 描述文本列表适配器
 */
public final class DescriptionAdapter extends BaseQuickAdapter {
    public DescriptionAdapter(ArrayList list) {
        super(R.layout.item_description, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        String item = (String) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry in the list fails here with a Kotlin null-check exception before any text
        // is set.
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_description, item);
    }
}
