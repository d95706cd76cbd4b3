/*
 * Colours one day row of the publish plan list to show whether it is the selected day. The row is
 * compared with the activity's selectedDayIndex. A selected row gets a white background and blue
 * text, and any other row gets a transparent background and gray text.
 */
package app.async;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.activity.PublishActivityActivity;

import app.adapter.PublishPlanAdapter;

public final class PublishDayItemBinder implements PublishPlanAdapter.OnItemPositionListener {
    public final PublishActivityActivity activity;

    public PublishDayItemBinder(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPosition(BaseViewHolder holder, int position) {
        // A null holder fails this check at once, before any view is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNull(holder);
        View dayBackground = (LinearLayout) holder.getView(R.id.ll_day_bg);
        TextView daysText = (TextView) holder.getView(R.id.tv_days);
        TextView dateText = (TextView) holder.getView(R.id.tv_date);
        TextView titleText = (TextView) holder.getView(R.id.tv_title);
        PublishActivityActivity activity = this.activity;
        // This holds a colour resource id, not a colour value; it is resolved to a colour once for
        // the title below.
        int titleColor;
        // The selection is read on every call, so a row shows a new selectedDayIndex only when
        // this method runs for it again.
        if (position == activity.selectedDayIndex) {
            dayBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
            titleColor = R.color.blue_0080FF;
            daysText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.blue_0080FF));
            dateText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.blue_0080FF));
        } else {
            dayBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.transparent));
            titleColor = R.color.gray_666666;
            daysText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray_666666));
            dateText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray_666666));
        }
        titleText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, titleColor));
    }
}
