/*
 * Shows the days of a plan being published as "第N天", with the date and the title. When its public
 * listener is set, the listener is called on each bind with the holder and its layout position,
 * before the row's texts are filled.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.ActivityInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 发布活动
 */
public final class PublishPlanAdapter extends BaseQuickAdapter {
	/**
	 * Null means no callback; only binds that happen after it is set will call it.
	 */
	public OnItemPositionListener onItemPositionListener;

	public PublishPlanAdapter(List parms) {
        super(R.layout.item_publish_day, parms);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ActivityInfo.Data.Plan item = (ActivityInfo.Data.Plan) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
		OnItemPositionListener listener = this.onItemPositionListener;
		if (listener != null) {
            listener.onItemPosition(holder, holder.getLayoutPosition());
        }
        // One-based day label: position 0 gives "第1天" and position 2 gives "第3天". setText returns
        // the holder, so the three calls chain.
        holder.setText(R.id.tv_days, "第" + (holder.getPosition() + 1) + "天")
        .setText(R.id.tv_date, item.getDate()).setText(R.id.tv_title, item.getPlanTitle());
    }

    /**
     * Called for each bound row, where i is the holder's layout position at bind time.
     */
    public interface OnItemPositionListener {
        void onItemPosition(BaseViewHolder holder, int i);
    }
}
