/*
 * Shows activity participants, each with a display name and an avatar loaded by Glide from the
 * record into siv_avatar of item_avatar_new. It keeps the base adapter's default view types.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.ActivityInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ParticipantAdapter extends BaseQuickAdapter {
    public ParticipantAdapter(ArrayList list) {
        super(R.layout.item_avatar_new, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // A row whose data is not a Participant fails at this cast, and a null item fails the
        // check below.
        ActivityInfo.Data.Participant item = (ActivityInfo.Data.Participant) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getDisplayName());
        Context context = getContext();
        Glide.with(context).load(item.getAvatar()).into((ImageView) holder.getView(R.id.siv_avatar));
    }
}
