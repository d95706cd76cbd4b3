/*
 * Shows one row per located device on the home screen, with its display name and an avatar loaded
 * through Glide from the record.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.ResponseLocationList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 首页设备头像的Adapter
 */
public final class HomeAvatarAdapter extends BaseQuickAdapter {
    public HomeAvatarAdapter(List list) {
        super(R.layout.item_avatar_home, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ResponseLocationList.Data item = (ResponseLocationList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The display name and the avatar both come from the location-list record, and no other
        // field of the record is shown.
        holder.setText(R.id.tv_name, item.getDisplayName());
        Context context = getContext();
        Glide.with(context).load(item.getAvatar()).into((ImageView) holder.getView(R.id.siv_avatar));
    }
}
