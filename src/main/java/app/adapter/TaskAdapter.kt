/*
 * Binds one of the user's tasks into a card: title, subtitle, start date, a coloured state label,
 * action buttons chosen by state, a cover image and an executing section. convert first resets the
 * mask and text colours. A when on state then picks the label and the one or two buttons to show,
 * and the completed state greys the card. setStateLabel builds the label background, and dpToPx
 * scales its corner radii by screen density.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.dorsano.R
import com.dorsano.entity.MyTaskListBean

class TaskAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_task, data) {
    /**
     * Holders are pooled per view type, so each holder is only rebound to its own position. A
     * refreshed list can put another task there, so convert resets the completed look first.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as MyTaskListBean.Data
        //标题，城市
        holder.setText(R.id.tv_title, bean.taskTitle).setText(R.id.tv_city, bean.taskSubTitle)
        //出发日期
        val beginDate = bean.beginDate
        // A non-empty beginDate keeps its first ten characters, the date part of a date-time
        // string; a non-empty value shorter than ten characters makes substring throw. A null or
        // empty value shows only the prefix.
        val date = if (beginDate.isNullOrEmpty()) {
        ""
        } else {
         beginDate.substring(0, 10)
        }
        holder.setText(R.id.tv_date, "出发：${date}")
        val tvState = holder.getView<TextView>(R.id.tv_state)
        // The layout's own text colour, restored for rows that are not completed.
        val textColor = ContextCompat.getColor(context, R.color.black_111114)
        // The completed branch changes exactly this mask and these three colours, so each bind
        // puts all four back first.
        holder.setGone(R.id.v_masks, true)
            .setTextColor(R.id.tv_title, textColor)
            .setTextColor(R.id.tv_city, textColor)
            .setTextColor(R.id.tv_date, textColor)
        // Each state shows its own buttons: 1 shows publish, 2 start, 3 pause and stop, 4 continue
        // and stop, and 5 none.
        when (bean.state) {
            1 -> {
                //草稿
                setStateLabel(tvState, "草稿", "#FF522A")
                holder.setGone(R.id.btn_publish, false)
                    .setGone(R.id.btn_start, true)
                    .setGone(R.id.btn_pause, true)
                    .setGone(R.id.btn_continue, true)
                    .setGone(R.id.btn_stop, true)


            }
            2 -> {
                //准备中
                setStateLabel(tvState, "准备中", "#FEAF31")
                holder.setGone(R.id.btn_publish, true)
                    .setGone(R.id.btn_start, false)
                    .setGone(R.id.btn_pause, true)
                    .setGone(R.id.btn_continue, true)
                    .setGone(R.id.btn_stop, true)

            }

            3 -> {
                //执行中
                setStateLabel(tvState, "执行中", "#00C96D")
                holder.setGone(R.id.btn_publish, true)
                    .setGone(R.id.btn_start, true)
                    .setGone(R.id.btn_pause, false)
                    .setGone(R.id.btn_continue, true)
                holder.setGone(R.id.btn_stop, false)

            }
            4 -> {
                //暂停中
                setStateLabel(tvState, "暂停中", "#008AFF")
                holder.setGone(R.id.btn_publish, true)
                    .setGone(R.id.btn_start, true)
                    .setGone(R.id.btn_pause, true)
                    .setGone(R.id.btn_continue, false)
                holder.setGone(R.id.btn_stop, false)


            }
            5 -> {
                //已完成
                setStateLabel(tvState, "已完成", "#666666")
                holder.setGone(R.id.btn_publish, true)
                    .setGone(R.id.btn_start, true)
                    .setGone(R.id.btn_pause, true)
                    .setGone(R.id.btn_continue, true)
                    .setGone(R.id.btn_stop, true)
                // Completed tasks show the mask and grey the three text fields.
                holder.setGone(R.id.v_masks, false)
                holder.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
                holder.setTextColor(R.id.tv_city, Color.parseColor("#666666"))
                holder.setTextColor(R.id.tv_date, Color.parseColor("#666666"))

            }

            else -> {

            }
        }
        val taskCover = bean.taskCover
        // A null cover falls back to the bundled bg_cover image.
        if (taskCover != null) {
            //封面
            Glide.with(context).load(taskCover).into(holder.getView<ImageView>(R.id.iv_task))
        } else {
            Glide.with(context).load(R.mipmap.bg_cover).into(holder.getView<ImageView>(R.id.iv_task))
        }
        // Only leaders and admins see the executing section.
        if (bean.isLeader || bean.isAdmin) {
            holder.setGone(R.id.ll_executing, false)
        } else {
            holder.setGone(R.id.ll_executing, true)
        }

    }

    /**
     * backgroundColor goes straight to Color.parseColor, so it must include the '#', as every
     * caller in convert passes it. Two corners are rounded by 4 dp and two stay square.
     */
    fun setStateLabel(
        view: TextView,
        text: String,
        backgroundColor: String
    ) {
        view.text = text
        val background = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor(backgroundColor))
            .setCornersRadius(dpToPx(0f), dpToPx(4f), dpToPx(4f), dpToPx(0f))
            .build()
        view.background = background
    }

    fun dpToPx(dp: Float): Float {
        // The result is not rounded: 4 dp at 480 dpi is 480 / 160 × 4 = 12 px, and at 420 dpi it
        // is 10.5 px.
        return context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
    }
}
