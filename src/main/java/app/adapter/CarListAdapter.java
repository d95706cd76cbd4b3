/*
 * Binds vehicle-terminal records to list rows whose layout the caller supplies. Every row gets the
 * same bundled vehicle avatar, the car number as its title, and the brand and type names below it.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.CarPageList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 车载终端适配器
 */
public final class CarListAdapter extends BaseQuickAdapter {

    /**
     * Hands the base adapter a layout id of 0 and a null list.
     */
    protected CarListAdapter() {
        super(0, null);
    }

    public CarListAdapter(int layoutResId, java.util.List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        CarPageList.Data item = (CarPageList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // The avatar is a fixed app image loaded through Glide with the adapter's context, and
        // nothing from the record is used for it.
        Glide.with(context).load(R.mipmap.ic_vehicle_avatar).into((ImageView) holder.getView(R.id.siv_avatar));
        holder.setText(R.id.tv_name, item.getCarNumber());
        holder.setText(R.id.tv_content1, item.getCarBrandName());
        holder.setText(R.id.tv_content2, item.getCarTypeName());
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // row's views for that same position.
        return position;
    }
}
