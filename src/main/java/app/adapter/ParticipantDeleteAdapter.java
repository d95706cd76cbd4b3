/*
 * Lists task participants with display name, phone and avatar, and shows the tv_admin label only
 * for admins. Each position is its own view type.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.TaskParticipantList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 可删除参与者列表的Adapter
 */
public final class ParticipantDeleteAdapter extends BaseQuickAdapter {
    public ParticipantDeleteAdapter(List list) {
        super(R.layout.item_participant_delete, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TaskParticipantList.Data item = (TaskParticipantList.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_nickName, item.getDisplayName());
        holder.setText(R.id.tv_phone, item.getPhone());
        // The flag is negated because setGone hides on true: admins see the label, and for others
        // it is removed from the layout.
        holder.setGone(R.id.tv_admin, !item.isAdmin());
        Context context = getContext();
        Glide.with(context).load(item.getAvatar()).into((ImageView) holder.getView(R.id.iv_avatar));
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so holders are only reused for the same position.
        return position;
    }
}
