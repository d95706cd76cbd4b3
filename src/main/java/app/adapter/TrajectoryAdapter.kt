package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsano.R
import com.dorsano.entity.ResponseTrajectoryList

/**
 * The trajectories loaded onto the map (TracksLoadActivity). Tapping a row's header (cl_up)
 * unfolds its actions: go, colour, navigate, delete.
 */
class TrajectoryAdapter(trajectories: MutableList<ResponseTrajectoryList.Data>) :
    BaseQuickAdapter<ResponseTrajectoryList.Data, BaseViewHolder>(R.layout.item_load_tracks, trajectories) {

    /** The callers' names for the rows and for replacing them. */
    var items: List<ResponseTrajectoryList.Data>
        get() = data
        set(value) = setList(value)

    fun submitList(list: List<ResponseTrajectoryList.Data>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: ResponseTrajectoryList.Data) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_trajectoryDate, item.trajectoryDate)
        holder.setText(R.id.tv_distance, item.distance + "km")
        Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setGone(R.id.ll_down, !item.isUnfold)
    }
}
