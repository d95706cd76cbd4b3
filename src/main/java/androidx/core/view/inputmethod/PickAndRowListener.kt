/*
 * Routes option picks, row-button clicks and date-time picks to the screen passed as target. An
 * option pick becomes navigation or a confirmation code. A row button opens an AlertDialog whose
 * buttons hand the row position to separate listeners. A date-time pick writes a padded timestamp.
 * Each method casts target to the screen it expects, so an instance must be built with the
 * matching screen.
 */
package androidx.core.view.inputmethod

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.async.DeleteConfirmListener
import app.async.DetailDialogClickListener
import app.async.DialogClickListener
import app.async.ListDialogClickListener
import app.async.updateReadStateCoroutine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorsano.R
import com.dorsano.activity.ActivityDetailActivity
import com.dorsano.activity.NoticeActivity
import com.dorsano.activity.ParticipantAdminActivity
import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.activity.PoiKeywordSearchActivity
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import kotlinx.coroutines.launch

/**
 * The app's shared listener of option picks, row clicks and date-time picks; [kind] picks the
 * screen and [target] is that screen. 2: ActivityDetail menu pick; 3: Notice row (read the
 * notice, or answer its invitation); 4: ParticipantDelete row delete button; 6: PoiKeywordSearch
 * end time.
 */
class PickAndRowListener(val kind: Int, val target: Any) : OnOptionPickedListener, OnItemChildClickListener, OnDatimePickedListener {

    /**
     * Ignores kind and always treats target as ActivityDetailActivity. The admin item opens
     * ParticipantAdminActivity with the screen's taskId, while the dissolve and quit items pass
     * codes 7 and 6 to showConfirmDialog; any other item does nothing.
     */
    override fun onOptionPicked(position: Int, item: Any?) {
        val me = target as ActivityDetailActivity
        when (item.toString()) {
            "设置活动管理员" -> me.startActivity(Intent(me, ParticipantAdminActivity::class.java).putExtra("taskId", me.taskId))
            "解散活动" -> me.showConfirmDialog(7)
            "退出活动" -> me.showConfirmDialog(6)
        }
    }

    /**
     * Kind 3 handles the notice list, and every other kind falls through to the participant delete
     * list; in both cases the builder is kept on the screen as dialogBuilder.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 3) {
            val me = target as NoticeActivity
            val notice = me.notices[position]
            // Only the invitation button opens the accept dialog; any other child click just marks
            // an unread notice as read, and on a read notice it does nothing.
            if (view.id == R.id.tv_invite) {
                me.dialogBuilder = AlertDialog.Builder(me, R.style.MyAlertDialog).apply {
                    setMessage(notice.content)
                    setNegativeButton("取消", DialogClickListener(1))
                    setPositiveButton("接受", DetailDialogClickListener(me, position))
                    show()
                }
            } else if (!notice.isRead) {
                // Runs in the screen's lifecycleScope, so the update is cancelled if the screen is
                // destroyed first.
                me.lifecycleScope.launch { updateReadStateCoroutine(me, position) }
            }
        } else {
            val me = target as ParticipantDeleteActivity
            me.dialogBuilder = AlertDialog.Builder(me, R.style.MyAlertDialog).apply {
                setMessage("是否删除该参与人")
                setNegativeButton("取消", ListDialogClickListener(2))
                setPositiveButton("确认", DeleteConfirmListener(me, position))
                // Not cancelable, so only the two buttons close it; the row position travels to
                // DeleteConfirmListener for the actual delete.
                setCancelable(false)
                show()
            }
        }
    }

    override fun onDatimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        val me = target as PoiKeywordSearchActivity
        // Pads each field to two digits: month 3, day 7, hour 9, minute 5, second 0 become "03",
        // "07", "09", "05", "00", so the text reads <year>-03-07 09:05:00.
        val parts = listOf(month, day, hour, minute, second).map { it.toString().padStart(2, '0') }
        me.binding.tvTimeEnd.text = "$year-${parts[0]}-${parts[1]} ${parts[2]}:${parts[3]}:${parts[4]}"
    }
}
