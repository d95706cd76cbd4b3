/*
 * Binds one recorded trajectory into a selectable row: date, title, start and end locations,
 * travel time, distance, cover and a checkbox that mirrors isChecked. The items setter and
 * submitList both replace the rows through setList.
 */
package app.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsano.R
import com.dorsano.entity.ResponseTrajectoryList

class TracksSelectAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tracks_select, data) {
    @Suppress("UNCHECKED_CAST")
    constructor(trajectories: ArrayList<ResponseTrajectoryList.Data>) : this(trajectories as MutableList<Any>)

    /** The callers' names for the rows and for replacing them. */
    var items: List<Any>
        get() = data
        set(value) = setList(value)

    fun submitList(list: List<Any>) = setList(list)

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as ResponseTrajectoryList.Data
        // trajectoryDate must have at least ten characters, or substring throws.
        val s = data.trajectoryDate.substring(0, 10)
        holder.setText(R.id.tv_trajectoryDate, s)
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_beginLocation, data.beginLocation)
        holder.setText(R.id.tv_endLocation, data.endLocation)
        holder.setText(R.id.tv_travelTime, data.travelTime)
        val distance = data.distance
        //小于1公里按米显示
        val doubleDistance = if (distance!!.toDouble() < 1) {
            "${(distance.toDouble() * 1000).toInt()}" + "m"
        } else {
            "${distance}" + "km"
        }
        holder.setText(R.id.tv_distance, doubleDistance)
        Glide.with(context).load(data.cover).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.getView<CheckBox>(R.id.checkBox).apply {
            isChecked=data.isChecked
        }

    }
}
