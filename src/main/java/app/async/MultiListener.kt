/*
 * Dispatches list clicks, activity results, password text changes and option picks to the screen
 * given as target, with kind choosing the branch inside each callback. Checkbox branches flip the
 * item's flag first, then add or remove its id from the screen's selection, so flag and selection
 * change together. The task-list branch opens a confirmation dialog, and the rest open screens or
 * forward the click.
 */
package app.async

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.ui.callback.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorsano.R
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.activity.DeviceListActivity
import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.activity.RegisterPasswordActivity
import com.dorsano.activity.SelectTracksActivity
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.activity.TaskListActivity
import com.dorsano.activity.TracksLoadAddListActivity
import com.dorsano.activity.TracksMapActivity
import com.dorsano.activity.TripAddActivity
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.activity.VehicleListActivity
import com.dorsano.entity.ActivityInfo
import com.dorsano.widget.ClearEditText
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.noober.background.drawable.DrawableCreator
import ui.TaskSelectDialog

/**
 * Shared listener; [kind] picks the screen and the callback body, and [target] is the screen (or
 * dialog) it acts on, so a mismatched pair throws ClassCastException.
 * List clicks: 0 ActivityDetail participant, 1 DeviceList checkbox, 6 SelectTracks checkbox,
 * 8 TaskList row buttons, 9 TracksLoadAddList row, 11 TripAdd description row, 12 VehicleList
 * checkbox, 13 TaskSelectDialog details. Results: 3 PublishTask people, 10 TracksMap detail.
 * 4: RegisterPassword password input. 7: TaskDetail menu pick.
 */
class MultiListener(val kind: Int, val target: Any) : ItemClickListener, ActivityResultCallback<Any?>,
    ClearEditText.OnTextChangedListener, OnOptionPickedListener {

    override fun onItemClick(vh: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // Any kind not listed, 13 included, falls to the last branch and expects a
        // TaskSelectDialog.
        when (kind) {
            0 -> {
                val me = target as ActivityDetailActivity
                me.photoList[position] as ActivityInfo.Data.Participant
            }
            1 -> {
                val me = target as DeviceListActivity
                val device = me.devices[position]
                // The flag is flipped before it is read, so a click on an unchecked device checks
                // it and adds its deviceId, and a second click removes it again.
                device.checked = !device.checked
                if (device.checked) me.selectedDevices.add(device.deviceId) else me.selectedDevices.remove(device.deviceId)
            }
            6 -> {
                val me = target as SelectTracksActivity
                val track = me.tracks[position]
                track.isChecked = !track.isChecked
                // The trajectoryId and title are added or removed together, keeping userIds and
                // selectedNames in step.
                if (track.isChecked) {
                    me.userIds.add(track.trajectoryId)
                    me.selectedNames.add(track.title)
                } else {
                    me.userIds.remove(track.trajectoryId)
                    me.selectedNames.remove(track.title)
                }
            }
            8 -> {
                val me = target as TaskListActivity
                val taskId = me.taskList[position].taskId
                // The publish button opens the title-and-cover screen for this task and returns
                // before any dialog.
                if (itemView.id == R.id.btn_publish) {
                    me.startActivity(Intent(me, PublishTitleCoverActivity::class.java).putExtra("taskId", taskId))
                    return
                }
                // The same codes, titles and messages as the activity detail screen's buttons.
                val state = when (itemView.id) {
                    R.id.btn_pause -> 4
                    R.id.btn_stop -> 5
                    else -> 3
                }
                val (title, message) = when (state) {
                    4 -> "暂停活动" to "是否暂停此活动"
                    5 -> "停止活动" to "确定要停止活动吗？活动停止后不可恢复，如需暂停活动请取消后选择暂停活动"
                    else -> "继续活动" to "是否继续此活动"
                }
                me.dialogBuilder = AlertDialog.Builder(me, R.style.MyAlertDialog).apply {
                    setTitle(title)
                    setMessage(message)
                    setNegativeButton("取消", ListDialogClickListener(4))
                    setPositiveButton("确认", TaskDeleteClickListener(me, state, position))
                    // Not cancelable, so the dialog closes only through its two buttons.
                    setCancelable(false)
                    show()
                }
            }
            9 -> {
                val me = target as TracksLoadAddListActivity
                val track = me.trajectories[position]
                track.isChecked = !track.isChecked
                if (track.isChecked) me.selectedIds.add(track.trajectoryId) else me.selectedIds.remove(track.trajectoryId)
                // Redraws the row so its checkbox shows the new state.
                vh.notifyItemChanged(position)
            }
            11 -> {
                // Editing an existing description: the contract replaces the entry at currentIndex.
                val me = target as TripAddActivity
                me.currentIndex = position
                // currentIndex must be set before launching so the result lands on this row;
                // stringResultLauncher must be non-null or !! throws.
                me.stringResultLauncher!!.launch(me.trip.tripDescribeList[position])
            }
            12 -> {
                val me = target as VehicleListActivity
                val vehicle = me.vehicles[position]
                vehicle.checked = !vehicle.checked
                if (vehicle.checked) me.selectedItems.add(vehicle.carId) else me.selectedItems.remove(vehicle.carId)
            }
            else -> {
                val me = target as TaskSelectDialog
                // Forwards only the position; the dialog's itemClickListener must be set or !!
                // throws.
                me.itemClickListener!!.onItem(position)
            }
        }
    }

    /** SelectPeopleContract applies its result itself; the track map keeps the title it gets back. */
    override fun onActivityResult(result: Any?) {
        // Every kind other than 3 is treated as the track map, and its result must be a non-null
        // String or the cast throws.
        when (kind) {
            3 -> result as ArrayList<*>?
            else -> (target as TracksMapActivity).trajectoryDetail.data.title = result as String
        }
    }

    override fun onTextChanged(s: String?) {
        val me = target as RegisterPasswordActivity
        // More than 5 characters after trimming enables the button: "abc123" passes, " abc12 "
        // does not. A null text becomes "null", which has 4 characters, so the button stays
        // disabled.
        val complete = s.toString().trim().length > 5
        me.binding.btnLogin.isEnabled = complete
        val background = DrawableCreator.Builder()
            .setCornersRadius(me.resources.displayMetrics.densityDpi.toFloat() / 160 * 2f)
        // The enabled state gets a pressed/normal colour pair and the disabled state a single
        // solid colour; the drawable is rebuilt on every text change.
        if (complete) background.setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF"))
        else background.setSolidColor(Color.parseColor("#A5D5FE"))
        me.binding.btnLogin.background = background.build()
    }

    /**
     * Ignores kind and expects a TaskDetailActivity. Besides the admin, dissolve and quit items,
     * it handles the edit item, which passes taskDetail as the taskDetailBean extra to
     * UpdateTaskActivity; any other item does nothing.
     */
    override fun onOptionPicked(position: Int, item: Any?) {
        val me = target as TaskDetailActivity
        when (item.toString()) {
            "设置活动管理员" -> me.startActivity(Intent(me, ParticipantAdminActivity::class.java).putExtra("taskId", me.taskId))
            "修改" -> me.startActivity(Intent(me, UpdateTaskActivity::class.java).putExtra("taskDetailBean", me.taskDetail))
            "解散活动" -> me.showConfirmDialog(7)
            "退出活动" -> me.showConfirmDialog(6)
        }
    }
}
