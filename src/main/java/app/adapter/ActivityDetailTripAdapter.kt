/*
 * Binds one trip of an activity plan into a row: title, 1-based position number, optional
 * trajectory and location lines, subtitle, first photo, a coloured type tag and a nested list of
 * description lines. Each item is cast to ActivityInfo.Data.Plan.Trip, so the list may hold only
 * trips. The nested list gets a new TripDescribeAdapter and LinearLayoutManager on every bind, and
 * nested scrolling is off so it moves with the outer list.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.dorsano.R
import com.dorsano.entity.ActivityInfo

class ActivityDetailTripAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_activity_detail_trip, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as ActivityInfo.Data.Plan.Trip
        holder.setText(R.id.tv_tripTitle, bean.tripTitle)
        // holder.position is the row's place in the list, so the first row shows "1" and the fifth
        // shows "5".
        val position = holder.position
        holder.setText(R.id.tv_position, "${position + 1}")
        val tripTrajectory = bean.tripTrajectory
        if (tripTrajectory.isNullOrEmpty()) {
            holder.setGone(R.id.tv_tripTrajectory, true)
        } else {
            holder.setText(R.id.tv_tripTrajectory, tripTrajectory)
        }
        // Whether the location block shows depends on tripLocation, but the text put into it comes
        // from goToTripLocation.
        if (bean.tripLocation.isEmpty()) {
            holder.setGone(R.id.ll_goToTripLocation, true)
        } else {
            holder.setText(R.id.tv_goToTripLocation, bean.goToTripLocation)
        }
        holder.setText(R.id.tv_tripSubTitle, bean.tripSubTitle)
        if (bean.tripPhotoList.size > 0) {
            holder.setVisible(R.id.iv_tripPhoto, true)
            // Only the first photo is loaded, requested at 140 by 77 dp converted to pixels
            // through dp().
            Glide.with(context).load(bean.tripPhotoList[0])
                .override(dp(140), dp(77)).into(holder.getView<ImageView>(R.id.iv_tripPhoto))
        }
        val tripTypeColor = bean.tripTypeColor
        if (!tripTypeColor.isNullOrEmpty()) {
            val tripTypeName = bean.tripTypeName
            if (!tripTypeName.isNullOrEmpty()) {
                val tvType = holder.getView<TextView>(R.id.tv_type)
                tvType.text = tripTypeName
                // tripTypeColor is expected as hex digits without '#'. The text uses it as is, and
                // the background puts alpha 33 in front, so a six-digit colour becomes a
                // translucent fill of the same hue. A value that parseColor can't read throws.
                tvType.setTextColor(Color.parseColor("#${tripTypeColor}"))
                val normal = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#33${tripTypeColor}"))
                    .setCornersRadius(dp(2).toFloat())
                    .build()
                tvType.background = normal
            }

        }
        val rvDescription = holder.getView<RecyclerView>(R.id.rv_description)
        val adapter = TripDescribeAdapter(bean.tripDescribeList)
        rvDescription.adapter = adapter
        rvDescription.layoutManager = LinearLayoutManager(context)
        rvDescription.isNestedScrollingEnabled = false
    }

    fun dp(value: Int): Int {
        // Scales by the float density: 480 dpi gives 3.0, so dp(140) is 420 px; 420 dpi gives
        // 2.625.
        return (context.resources.displayMetrics.density * value + 0.5f).toInt()
    }
}
