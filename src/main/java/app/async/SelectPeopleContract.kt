/*
 * Opens the people picker with the currently selected user ids. On return, it writes the chosen
 * ids back into the publish screen and its count label. The contract updates the activity itself,
 * so the returned list is activity.userIdList.
 */
package app.async

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dorsano.activity.PublishTaskActivity
import com.dorsano.activity.SelectPeopleActivity

class SelectPeopleContract(private val activity: PublishTaskActivity) : ActivityResultContract<ArrayList<String>, ArrayList<String>?>() {
    override fun createIntent(context: Context, input: ArrayList<String>): Intent {
        return Intent(this.activity, SelectPeopleActivity::class.java).also {
            it.putExtra("userIdList", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<String>? {
        return if (resultCode == Activity.RESULT_OK) {
            this.activity.userIdList = intent!!.getIntegerArrayListExtra("userIdList") as ArrayList<String>
            activity.binding.tvSelectPeople.text = "已选择${this.activity.userIdList?.size}人 "
            this.activity.userIdList
        } else {
            // A cancelled pick returns an empty list, not null, and leaves the previous selection
            // untouched.
            ArrayList()
        }
    }
}
