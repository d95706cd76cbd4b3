/*
 * Renders notice messages: every row shows its date and an unread badge, and the type field
 * chooses the body. Type 1 puts the content in a collapsible text view limited to two lines, with
 * blue suffixes. Type 2 shows an invitation line, with a blue "点击加入" tail appended unless the
 * confirm state is 3. Other types show only the date and the badge.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsano.R;
import com.dorsano.entity.ResponseNotice;
import com.dorsano.widget.ExpandTextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 消息的Adapter
 */
public final class NoticeAdapter extends BaseQuickAdapter {

    public NoticeAdapter(List list) {
        super(R.layout.item_notice, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ResponseNotice.Data item = (ResponseNotice.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_date, item.getCreateTime());
        // setGone hides on true, so the badge disappears once isRead is true and stays visible for
        // unread notices.
        holder.setGone(R.id.tv_isRead, item.isRead());
        switch (item.getType()) {
            case 1://xxx上传了名为xxx的轨迹
                holder.setVisible(R.id.etv_content, true);
                ExpandTextView view = holder.getView(R.id.etv_content);
                Context context = view.getContext();
                // The view's own context supplies the screen density for the width below. Adding
                // 0.5 before the int cast rounds to the nearest pixel: density 1.5 gives 420.5,
                // which is stored as 420.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // 280dp 换算为像素
                view.maxWidth = (int) (context.getResources().getDisplayMetrics().density * 280.0F + 0.5F);
                // The view is collapsed to two lines, with animation on and both suffix colors set
                // to the same blue, before the content text is given to it.
                view.setMaxLines(2);
                view.setHasAnimation(true);
                view.setCloseInNewLine(true);
                view.setOpenSuffixColor(ContextCompat.getColor(view.getContext(), R.color.blue_0080FF));
                view.setCloseSuffixColor(ContextCompat.getColor(view.getContext(), R.color.blue_0080FF));
                view.setOriginalText(item.getContent());
                break;
            case 2://邀请
                // Confirm state 3 shows the content unchanged with no suffix, and every other
                // state gets the colored suffix.
                if (item.getConfirmState() == 3) {
                    ((TextView) holder.getView(R.id.tv_invite)).setText(item.getContent());
                } else {
                    //xxx邀请您进入活动“xxx”点击加入
                    String content = item.getContent() + "点击加入";
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_0080FF));
                    // The span covers only the appended suffix. For content "AB", the text is
                    // "AB点击加入" with start 2 and end 6, so only the last four characters turn blue.
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                    int start = item.getContent().length();
                    int end = start + "点击加入".length();
                    builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.tv_invite)).setText(builder);
                }
                // tv_invite is made visible in both branches, after its text is set.
                holder.setVisible(R.id.tv_invite, true);
                break;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position as view type, so a row's views are only reused for the same notice position.
        return position;
    }
}
