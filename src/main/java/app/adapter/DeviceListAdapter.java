/*
 * Binds device records to rows whose layout the caller supplies. Each row shows a fixed device
 * avatar, the device name, the device code and the creation time, and each position is its own
 * view type.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.DevicePageList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 设备列表适配器
 */
public final class DeviceListAdapter extends BaseQuickAdapter {

    protected DeviceListAdapter() {
        // Hands the base adapter a layout id of 0 and a null list.
        super(0, null);
    }

    public DeviceListAdapter(int layoutResId, java.util.List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        DevicePageList.Data item = (DevicePageList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // Every row loads the same bundled device image rather than anything from the record.
        Glide.with(context).load(R.mipmap.ic_device_avatar).into((ImageView) holder.getView(R.id.siv_avatar));
        holder.setText(R.id.tv_name, item.getDeviceName());
        holder.setText(R.id.tv_content1, item.getDeviceCode());
        holder.setText(R.id.tv_content2, item.getCreateTime());
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so a holder is only reused for the same position.
        return position;
    }
}
