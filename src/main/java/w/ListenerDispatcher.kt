/*
 * One class implements several listener interfaces so that a single object can be passed as a
 * picker, tab, text, list-click or activity-result callback. The constructor's kind selects which
 * branch runs inside onItemClick, onDatimePicked and onItemLongClick, and target is cast to
 * whatever type that branch expects. A kind paired with the wrong target type fails with a
 * ClassCastException at the cast. onItemClick passes kinds 8, 9, 12, 13 and 15 on to
 * onItemLongClick, so a tap and a long press run the same body for those kinds.
 */
package w

import app.async.UpdateTaskUserCoroutine
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.dorsano.activity.LoginActivity
import com.dorsano.activity.NaviActivity
import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.activity.PoiKeywordSearchActivity
import com.dorsano.activity.RestRouteShowActivity
import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.activity.SelectTracksActivity
import com.dorsano.activity.TaskDetailActivity
import com.dorsano.activity.TracksDetailActivity
import com.dorsano.activity.TracksListActivity
import com.dorsano.activity.TracksLoadAddListActivity
import com.dorsano.activity.TracksMapActivity
import com.dorsano.activity.UpdateTaskActivity
import com.dorsano.entity.ResponseTrajectoryList
import com.dorsano.widget.ClearEditText
import ui.TaskSelectDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener
import app.ui.callback.ItemClickListener
import app.ui.callback.ItemLongClickListener
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.stream.Collectors

/**
 * Shared listener implementation; [kind] selects which callback body runs and [target] is the object it acts on.
 */
class ListenerDispatcher(val kind: Int, val target: Any) : OnOptionSelectedListener, OnDatimePickedListener, TabLayoutMediator.TabConfigurationStrategy, ClearEditText.OnTextChangedListener,
    ItemClickListener, ItemLongClickListener, ActivityResultCallback<Any> {
    /**
     * Runs for every kind and needs target to be an OptionPicker; it copies the wheel's formatted
     * label for the chosen position into the picker's title, so the title follows the selection.
     */
    override fun onOptionSelected(position: Int, item: Any?) {
        val me = target as OptionPicker
        me.titleView.text = me.wheelView.formatItem(position)
    }

    override fun onItemClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                val me = target as ParticipantAdminActivity
                val participantInfo = me.participants[position]
                val id = participantInfo.userId
                // Launching in lifecycleScope cancels the update if the activity is destroyed; the
                // coroutine object is built and then invoked in one step.
                me.lifecycleScope.launch { UpdateTaskUserCoroutine(me, id)() }
            }
            10 -> {
                val me = target as TaskDetailActivity
                val intent = Intent(me, NaviActivity::class.java)
                intent.putExtra("latitude", me.items[position].latitude.toDouble())
                intent.putExtra("longitude", me.items[position].longitude.toDouble())
                intent.putExtra("taskId", me.taskId)
                intent.putExtra("deviceId", 0)
                me.startActivity(intent)
            }
            // The list and dialog clicks built with these kinds share the bodies below.
            8, 9, 12, 13, 15 -> onItemLongClick(holder, view, position)
            else -> {
                // Any kind not matched above lands here and treats target as UpdateTaskActivity.
                val me = target as UpdateTaskActivity
                //删除点位
                me.adapter.removeAt(position)
                // The same index is removed from the adapter and from pathwayPoints so list rows
                // stay aligned with the points; when pathwayPoints is null, only the adapter row
                // is removed.
                me.taskDetail.pathwayPoints?.removeAt(position)
            }
        }
    }

    override fun onTextChanged(s: String?) {
        val me = target as LoginActivity
        // Enables login only when the trimmed text is longer than 5, the phone field holds exactly
        // 13 characters and the captcha field exactly 5. The corner radius is densityDpi / 160 *
        // 2, which is 2dp in pixels; for example, 480 dpi gives 6 pixels.
        if (s.toString().trim().length > 5){
            if (me.binding.edtPhone.text.toString().length == 13 && me.binding.edtCaptcha.text.toString().length == 5){
                me.binding.btnLogin.isEnabled = true
                me.binding.btnLogin.background = DrawableCreator.Builder()
                    .setCornersRadius(me.resources.displayMetrics.densityDpi.toFloat() / 160 * 2f)
                    .setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF"))
                    .build()
            }
        }
        val phone = s.toString().trim()
        // Disables again when the text is empty or exactly 5 long; lengths 1 to 4, or a longer
        // text whose other fields don't match, leave the button as it was.
        if (phone.isEmpty() || phone.length == 5){
            me.binding.btnLogin.isEnabled = false
            me.binding.btnLogin.background = DrawableCreator.Builder()
                .setCornersRadius(me.resources.displayMetrics.densityDpi.toFloat() / 160 * 2f)
                .setSolidColor(Color.parseColor("#A5D5FE"))
                .build()
        }
    }

    override fun onDatimePicked(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        when (kind) {
            6 -> {
                val me = target as PoiKeywordSearchActivity
                // Every field except year is zero-padded to two digits, so month 3 and minute 7
                // become "03" and "07".
                val month = month.toString().padStart(2, '0')
                val day = day.toString().padStart(2, '0')
                val hour = hour.toString().padStart(2, '0')
                val minute = minute.toString().padStart(2, '0')
                val second = second.toString().padStart(2, '0')
                me.binding.tvTimeStart.text = "$year-$month-$day $hour:$minute:$second"
            } 
            // Produces the same format with a mapped list, where parts[0] to parts[4] are month,
            // day, hour, minute and second.
            5 -> {
                val me = target as RestRouteShowActivity
                val parts = listOf(month, day, hour, minute, second).map { it.toString().padStart(2, '0') }
                me.binding.tvTimeStart.text = "$year-${parts[0]}-${parts[1]} ${parts[2]}:${parts[3]}:${parts[4]}"
            }
            else -> {
                // Every other kind writes the end time rather than the start time.
                val me = target as RestRouteShowActivity
                val month = month.toString().padStart(2, '0')
                val day = day.toString().padStart(2, '0')
                val hour = hour.toString().padStart(2, '0')
                val minute = minute.toString().padStart(2, '0')
                val second = second.toString().padStart(2, '0')
                me.binding.tvTimeEnd.text = "$year-$month-$day $hour:$minute:$second"
            }
        }
    }

    override fun onItemLongClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            8 -> {
                val me = target as SelectPeopleActivity
                // Toggles the tapped person, then rebuilds userIds from every participant:
                // selected ids are added and unselected ones removed. Adding an id that is already
                // present creates a duplicate.
                me.participants[position].isSelected = !me.participants[position].isSelected
                me.adapter.setList(me.participants)
                for (i in me.participants.indices){
                    if (me.participants[i].isSelected){
                        Log.e(me.tag, "initListeners-userId: ${me.participants[i].userId}")
                        me.userIds.add(me.participants[i].userId)
                    } else {
                        me.userIds.remove(me.participants[i].userId)
                    }
                }
                // distinct removes the duplicates from the loop and keeps first-seen order.
                me.userIds = me.userIds.stream().distinct().collect(Collectors.toList()) as ArrayList<Int>
            }
            9 -> {
                val me = target as SelectTracksActivity
                // Kinds 9 and 13 pass isSelect true, while kind 12 omits it; all three send the
                // row's trajectoryId with isScreenShot false.
                val intent = Intent(me, TracksMapActivity::class.java)
                intent.putExtra("trajectoryId", me.tracks[position].trajectoryId)
                intent.putExtra("isScreenShot", false)
                intent.putExtra("isSelect", true)
                me.startActivity(intent)
            }
            12 -> {
                val me = target as TracksListActivity
                val intent = Intent(me, TracksMapActivity::class.java)
                intent.putExtra("trajectoryId", (me.trackList[position] as ResponseTrajectoryList.Data).trajectoryId)
                intent.putExtra("isScreenShot", false)
                me.startActivity(intent)
            }
            13 -> {
                val me = target as TracksLoadAddListActivity
                val intent = Intent(me, TracksMapActivity::class.java)
                intent.putExtra("trajectoryId", (me.trajectories[position] as ResponseTrajectoryList.Data).trajectoryId)
                intent.putExtra("isScreenShot", false)
                intent.putExtra("isSelect", true)
                me.startActivity(intent)
            }
            else -> {
                // Kind 15 and any other unmatched kind come here; itemSelectListener must be set,
                // or the !! throws a NullPointerException.
                val me = target as TaskSelectDialog
                me.itemSelectListener!!.onItem(position)
            }
        }
    }

    /**
     * Ignores kind; the result must be a String, which becomes the detail title.
     */
    override fun onActivityResult(result: Any) {
        val me = target as TracksDetailActivity
        me.binding.tvTitle.text = result as String
    }

    /**
     * target must be a list of tab titles indexed by tab position, with each entry a CharSequence.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val me = target as List<Any>
        tab.text = me[position] as CharSequence
    }
}
