/*
 * Binds one selectable participant into a row with nickname, role, phone, organisation, a
 * circle-cropped avatar and a checkbox. The checkbox is set from data.checked on every bind, so a
 * rebind shows the bean's value rather than the last tap. Each position is its own view type.
 */
package app.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsano.R
import com.dorsano.entity.ParticipantBean

class SelectPeopleAdapter(data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_people, data) {
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as ParticipantBean.Data
        holder.setText(R.id.tv_nickName, data.nickName)
            .setText(R.id.tv_roleName, data.roleName)
            .setText(R.id.tv_phone, data.phone).setText(R.id.tv_organizationName, data.organizationName)
        // CircleCrop crops the loaded bitmap to a circle before it is shown.
        Glide.with(context).load(data.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<CheckBox>(R.id.checkBox).apply {
          isChecked=data.checked
        }
    }

}
