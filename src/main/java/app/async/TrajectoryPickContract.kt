/*
 * Defines the contract that opens TracksLoadAddListActivity with the current trajectory ids under
 * "trajectoryId" and reads the chosen ids back under the same key.
 */
package app.async

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dorsano.activity.TracksLoadActivity
import com.dorsano.activity.TracksLoadAddListActivity
import java.util.ArrayList

class TrajectoryPickContract(private val activity: TracksLoadActivity) :
    ActivityResultContract<ArrayList<Int>, ArrayList<Int>>() {

    override fun createIntent(context: Context, input: ArrayList<Int>): Intent {
        // The intent is built from the stored activity, not the context argument.
        val intent = Intent(activity, TracksLoadAddListActivity::class.java)
        intent.putExtra("trajectoryId", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Int> {
        var trajectoryIds: ArrayList<Int> = ArrayList()
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the extra must be present, or a !! throws; the ids are also stored in
            // activity.getSelectedIds. Any other result code returns an empty list and leaves
            // getSelectedIds unchanged.
            trajectoryIds = intent!!.getIntegerArrayListExtra("trajectoryId")!!
            activity.getSelectedIds = trajectoryIds
        }
        return trajectoryIds
    }
}
