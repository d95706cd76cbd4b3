/*
 * Binds one trip into a compact publishing row: title, departure, arrival and again-departure
 * times, a 1-based position number, the first description line and a coloured type tag. Items are
 * cast to ActivityInfo.Data.Plan.Trip.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.dorsano.R
import com.dorsano.entity.ActivityInfo

class PublishTripAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_publish_trip, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as ActivityInfo.Data.Plan.Trip
        holder.setText(R.id.tv_tripTitle, bean.tripTitle)
            .setText(R.id.tv_tripDepartureTime, bean.tripDepartureTime)
            .setText(R.id.tv_tripArrivalTime, bean.tripArrivalTime)
            .setText(R.id.tv_tripAgainDepartureTime, bean.tripAgainDepartureTime)
        val position = holder.position
        holder.setText(R.id.tv_position, "${position + 1}")
        // An empty description list shows empty text; otherwise only the first line is shown.
        val des = if (bean.tripDescribeList.size > 0) {
            bean.tripDescribeList[0]
        } else ""
        holder.setText(R.id.tv_description, "$des")
        val tripTypeColor = bean.tripTypeColor
        if (!tripTypeColor.isNullOrEmpty()) {
            val tripTypeName = bean.tripTypeName
            if (!tripTypeName.isNullOrEmpty()) {
                val tvType = holder.getView<TextView>(R.id.tv_type)
                tvType.text = tripTypeName
                // tripTypeColor is hex without '#'; the fill puts alpha 33 in front for a
                // translucent background of the same hue.
                tvType.setTextColor(Color.parseColor("#${tripTypeColor}"))
                val normal = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#33${tripTypeColor}"))
                    .setCornersRadius(context.resources.displayMetrics.densityDpi.toFloat() / 160 * 2f)
                    .build()
                tvType.background = normal
            }

        }
    }
}
