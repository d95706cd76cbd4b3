/*
 * Binds member records to rows of the item_current layout. Each row loads the member's avatar from
 * the record through Glide and shows the nickname and phone, and each position is its own view
 * type.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.MemberList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 当前成员适配器
 */
public final class CurrentMemberAdapter extends BaseQuickAdapter {
    public CurrentMemberAdapter(List list) {
        super(R.layout.item_current, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        MemberList.Data item = (MemberList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // The avatar source comes from the record itself and is loaded with the adapter's context
        // into siv_avatar.
        Glide.with(context).load(item.getAvatar()).into((ImageView) holder.getView(R.id.siv_avatar));
        holder.setText(R.id.tv_name, item.getNickName());
        holder.setText(R.id.tv_content1, item.getPhone());
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so holders are not shared between positions.
        return position;
    }
}
