/*
 * Binds SIM card records to item_current rows with a fixed SIM avatar, the card number as the
 * title and the ICCID below it. Each position is its own view type.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.SimCardPageList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * SIM卡适配器
 */
public final class SimCardAdapter extends BaseQuickAdapter {
    public SimCardAdapter(List list) {
        super(R.layout.item_current, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        SimCardPageList.Data item = (SimCardPageList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // Every row loads the same bundled SIM image rather than anything from the record.
        Glide.with(context).load(R.mipmap.ic_sim_avatar).into((ImageView) holder.getView(R.id.siv_avatar));
        holder.setText(R.id.tv_name, item.getSimCardNumber());
        holder.setText(R.id.tv_content1, item.getIccid());
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so holders are only reused for the same position.
        return position;
    }
}
