/*
 * Binds each trajectory row's texts and cover image; items arrive as Any and are cast in convert,
 * so the list must hold only ResponseTrajectoryList.Data.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsano.R
import com.dorsano.entity.ResponseTrajectoryList

/** The rows of the trajectory list (TracksListActivity); each item is a ResponseTrajectoryList.Data. */
class TrackAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tracks, data) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as ResponseTrajectoryList.Data
        // Keeps the first 10 characters, e.g. yyyy-MM-dd out of yyyy-MM-dd HH:mm:ss; a value
        // shorter than 10 makes substring throw.
        holder.setText(R.id.tv_trajectoryDate, data.trajectoryDate.substring(0, 10))
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_beginLocation, data.beginLocation)
        holder.setText(R.id.tv_endLocation, data.endLocation)
        holder.setText(R.id.tv_travelTime, data.travelTime)
        // The distance gets a "km" suffix, so "12.5" shows as 12.5km.
        holder.setText(R.id.tv_distance, data.distance + "km")
        Glide.with(context).load(data.cover).into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
