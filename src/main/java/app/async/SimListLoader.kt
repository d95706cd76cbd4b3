/*
 * Fetches the SIM card list in one request and fills the SIM list screen. On success it hides the
 * network error page, then either stores the cards on the activity and hands them to its adapter,
 * or shows the empty-data page when none come back. Request failures go to the error handler along
 * with the network default page, and non-200 codes show the server message as a toast.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.adapter.SimCardAdapter
import android.view.View
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.SIMListActivity
import com.dorsano.databinding.ActivitySimListBinding
import com.dorsano.entity.SimCardPageList
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import app.toast.ToastHolder

class SimListLoader(private val activity: SIMListActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()
    
    suspend fun load() {
        val request = RxHttp.get("/api/v1/sim/getSimCardPageList").apply {
            // A limit of 9999 asks for all cards in a single page, and no further pages are
            // requested.
            add("limit", 9999)
        }
        
        request.toFlow<SimCardPageList>()
            .catch {
                val binding = activity.binding as ActivitySimListBinding
                com.amap.api.col._3nsl.RequestErrors.logAndShow(it, binding.llDefaultPageNetwork)
            }
            .collect { simCardPageList ->
                if (simCardPageList.code == 200) {
                    val binding = activity.binding as ActivitySimListBinding
                    binding.llDefaultPageNetwork.visibility = View.GONE
                    
                    if (simCardPageList.data.isNotEmpty()) {
                        // The cast assumes the parsed list is mutable, and the adapter gets the
                        // same list object that the activity holds.
                        activity.simCards = simCardPageList.data as MutableList<SimCardPageList.Data>
                        (activity.lazyAdapter.value as SimCardAdapter).setList(activity.simCards)
                        binding.llDefaultPageData.visibility = View.GONE
                    } else {
                        // On an empty result, the earlier simCards and the adapter contents are
                        // left as they were.
                        binding.llDefaultPageData.visibility = View.VISIBLE
                    }
                } else {
                    simCardPageList.message.toast()
                }
            }
    }
}

// Reuses one shared toast instead of stacking new ones.
private fun String?.toast() {
    val context = MyApplication.instance!!
    if (context.applicationContext != null) {
        val toast = ToastHolder.toast
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(MyApplication.instance, this, Toast.LENGTH_SHORT)
        } else {
            toast.setText(this)
        }
        ToastHolder.toast!!.show()
    }
}
