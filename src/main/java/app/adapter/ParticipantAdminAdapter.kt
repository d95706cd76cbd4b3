/*
 * Binds one task participant into a row with nickname, phone, avatar and an admin switch. The
 * switch's checked state follows isAdmin, and the switch is disabled for the leader.
 */
package app.adapter

import android.widget.ImageView

import androidx.appcompat.widget.SwitchCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsano.R
import com.dorsano.entity.TaskParticipantList

class ParticipantAdminAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_participant_admin, data) {
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for a different position.
        return position
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as TaskParticipantList.Data
        holder.setText(R.id.tv_nickName, data.nickName).setText(R.id.tv_phone, data.phone)
        val switch = holder.getView<SwitchCompat>(R.id.switch_admin)
        // The switch is set checked or unchecked here from the admin flag.
        if (data.isAdmin) {
            switch.isChecked = true
        } else {
            switch.isChecked = false
        }
        if (data.isLeader) {
            //领导禁用开关
            switch.isEnabled =false
        } else {
            // Re-enabling is needed because a holder can be rebound to a non-leader after it
            // showed a leader.
            switch.isEnabled = true
        }
        Glide.with(context).load(data.avatar).into(holder.getView<ImageView>(R.id.iv_avatar))
    }
}
