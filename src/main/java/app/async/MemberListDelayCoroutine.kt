/*
 * Loads the member list in one GET request and fills MemberListActivity's adapter and
 * placeholders. A response code of 200 hides the network placeholder. Non-empty data is stored in
 * activity.members, handed to the adapter, and the empty-data placeholder is hidden; empty data
 * shows that placeholder. Any other code shows the server message in the shared toast. Request or
 * parse failures go to MemberListErrorHandler.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.view.View
import android.widget.Toast
import com.dorsano.MyApplication
import com.dorsano.activity.MemberListActivity
import com.dorsano.entity.MemberList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.toast.ToastHolder

class MemberListDelayCoroutine(private val activity: MemberListActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val post = RxHttp.get("/api/v1/user/getMemberList")
        // No paging is done, so one request with limit 9999 is the whole list.
        post.add("limit", 9999)
        val ofType = typeOf<MemberList>()
        val type = ofType.javaType
        // catch only sees upstream failures from the request and parsing; an exception thrown
        // inside MemberListCollector is not handled by it.
        val company = CallFlow<MemberList>(post, SmartParser.wrap(type)).catch(MemberListErrorHandler())
        company.collect(MemberListCollector())
    }

    /**
     * Any request failure is passed to RequestErrors.logAndShow together with the network placeholder view.
     */
    private inner class MemberListErrorHandler : suspend (FlowCollector<MemberList>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<MemberList>, e: Throwable) {
            com.amap.api.col._3nsl.RequestErrors.logAndShow(e, activity.binding.llDefaultPageNetwork)
        }
    }

    private inner class MemberListCollector : FlowCollector<MemberList> {
        override suspend fun emit(value: MemberList) {
            if (value.code == 200) {
                activity.binding.llDefaultPageNetwork.visibility = View.GONE
                if (value.data.isNotEmpty()) {
                    // The cast requires data to be a MutableList at runtime; members and the
                    // adapter then hold that same list.
                    activity.members = value.data as MutableList<MemberList.Data>
                    activity.adapterLazy.value.setList(activity.members)
                    activity.binding.llDefaultPageData.visibility = View.GONE
                } else {
                    activity.binding.llDefaultPageData.visibility = View.VISIBLE
                }
            } else {
                // Same single-toast reuse as elsewhere: the text is replaced if a toast exists,
                // otherwise one is created and stored.
                val instance: Context? = MyApplication.instance
                if (instance!!.applicationContext != null) {
                    ToastHolder.toast?.setText(value.message) ?: run {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, value.message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
