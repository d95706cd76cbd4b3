/*
 * Fills the home screen's participant popup from a detail response: on code 200 it shows
 * activity.popupWindow at the bottom, dims the window, and writes each field of value.data into
 * popupItemBinding views. Any other code leaves the popup untouched.
 */
package app.async

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dorsano.R
import com.dorsano.activity.HomeActivity
import com.dorsano.entity.ResponseIndexUserDetail
import kotlinx.coroutines.flow.FlowCollector

public class ParticipantDetailCollector(
    private val activity: HomeActivity
) : FlowCollector<ResponseIndexUserDetail> {
    override suspend fun emit(value: ResponseIndexUserDetail) {
        if (value.code == 200) {
            val view = LayoutInflater.from(activity).inflate(R.layout.activity_home, null)
            // The freshly inflated activity_home view is only the anchor showAtLocation requires.
            activity.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            val attributes = activity.getWindow().getAttributes()
            // Alpha 0.8 on the activity window makes the screen behind the popup slightly
            // translucent.
            attributes.alpha = 0.8f
            activity.getWindow().setAttributes(attributes)
            activity.popupItemBinding.clPeople.setVisibility(View.VISIBLE)
            Glide.with(activity).load(value.data.avatar).into(activity.popupItemBinding.ivAvatar)
            activity.popupItemBinding.tvNickName.setText(value.data.nickName)
            activity.popupItemBinding.tvSimCardNumber.setText(value.data.simCardNumber)
            activity.popupItemBinding.tvOrganizationName.setText(value.data.organizationName)
            activity.popupItemBinding.tvSpeed.setText("${value.data.speed}km/h")
            activity.popupItemBinding.tvDayMileage.setText("${value.data.dayMileage}km")
            // State codes 1 to 5 map to fixed labels; any other value shows an empty string.
            activity.popupItemBinding.tvState.setText((when (value.data.state) {
                1 -> "离线"
                2 -> "在线"
                3 -> "行驶"
                4 -> "停车"
                5 -> "报警"
                else -> ""
            }))
            // dayWorkTime is milliseconds split into day, hour, minute and second parts, each
            // omitted when zero; for example 3723000 gives 1时2分 with seconds dropped because an
            // hour is present, and 90061000 gives 1天1时 since minutes and seconds are hidden once a
            // day is reached.
            val dayWorkTime = value.data.dayWorkTime
            // Days and hours always shown; minutes only under a day; seconds only under an hour
            val dayWorkTimeText = "${(if ((dayWorkTime / 86400000).toLong() > 0) "${dayWorkTime / 86400000}天" else "")}${if ((dayWorkTime / 3600000L % 24L).toLong() > 0L) "${dayWorkTime / 3600000 % 24}时" else ""}${if ((dayWorkTime / 60000 % 60).toLong() > 0L && (dayWorkTime / 86400000).toLong() < 1L) "${dayWorkTime / 60000 % 60}分" else ""}${if ((dayWorkTime / 1000 % 60).toLong() > 0L && (dayWorkTime / 86400000).toLong() < 1L && (dayWorkTime / 3600000 % 24).toLong() < 1L) "${dayWorkTime / 1000 % 60}秒" else ""}"
            // A duration under one second, including zero, yields an empty text and is shown as
            // "-".
            activity.popupItemBinding.tvDayWorkTime.setText(if (dayWorkTimeText.isEmpty()) "-" else dayWorkTimeText)
            activity.popupItemBinding.tvLocation.setText("定位地址：${value.data.location}")
            activity.popupItemBinding.tvLatLon.setText("经 纬 度  ：${value.data.latitude}，${value.data.longitude}")
            activity.popupItemBinding.tvDeviceType.setText("设备类型：${value.data.deviceType}")
            activity.popupItemBinding.tvIot.setVisibility(View.GONE)
            activity.popupItemBinding.tvReportTime.setText("定位时间：${value.data.reportTime}")
            activity.popupItemBinding.tvUpdateTime.setText("更新时间：${value.data.updateTime}")
        }
    }
}
