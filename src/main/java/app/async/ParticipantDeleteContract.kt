/*
 * Opens ParticipantDeleteActivity with the current participant ids and the task id from
 * UpdateTaskActivity, then reads back the ids that remain. When the result is OK, parseResult also
 * stores those ids on the activity and refreshes the participant count label. The caller then gets
 * the list with the screen already updated.
 */
package app.async

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dorsano.activity.ParticipantDeleteActivity
import com.dorsano.activity.UpdateTaskActivity

class ParticipantDeleteContract(private val activity: UpdateTaskActivity) :
    ActivityResultContract<java.util.ArrayList<Int>, ArrayList<Int>?>() {

    override fun createIntent(context: Context, input: java.util.ArrayList<Int>): Intent {

        val userIdList = input

        val a = activity

        return Intent(a, ParticipantDeleteActivity::class.java).apply {
            putExtra("userIdList", userIdList)
            putExtra("taskId", a.taskDetail.taskId)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Int>? {

        return if (resultCode == Activity.RESULT_OK) {

            val userIdList: java.util.ArrayList<Int> =
                intent!!.getIntegerArrayListExtra("userIdList") as java.util.ArrayList<Int>

            val a = activity

            a.participantIds = userIdList
            UpdateTaskActivity.bindingOf(a).tvSelectPeople.text =
                "参与人员${a.participantIds?.size}人 "

            a.participantIds

        } else {

            // A cancelled result gives an empty list rather than null, and leaves participantIds
            // and the label unchanged.
            ArrayList()

        }
    }
}
