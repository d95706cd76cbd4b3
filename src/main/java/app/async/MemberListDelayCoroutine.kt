package app.async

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
import util.ToastHolder

/**
 * Fetches up to 9999 members in one request and shows them, or the no-data view when the list is
 * empty.
 */
class MemberListDelayCoroutine(private val activity: MemberListActivity) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val post = l5.k_2.p("/api/v1/user/getMemberList")
        post.u(9999, "limit")
        val ofType = typeOf<MemberList>()
        val type = ofType.javaType
        val company = h5.e_2<MemberList>(post, m5.c_2.b(type)).catch(MemberListErrorHandler())
        company.collect(MemberListCollector())
    }

    /**
     * Any request failure is passed to j6.j together with the network placeholder view.
     */
    private inner class MemberListErrorHandler : suspend (FlowCollector<MemberList>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<MemberList>, e: Throwable) {
            com.amap.api.col._3nsl.j6.j(e, activity.v.llDefaultPageNetwork)
        }
    }

    private inner class MemberListCollector : FlowCollector<MemberList> {
        override suspend fun emit(value: MemberList) {
            if (value.code == 200) {
                activity.v.llDefaultPageNetwork.visibility = View.GONE
                if (value.data.isNotEmpty()) {
                    // Replaces the previous member list instead of adding to it.
                    activity.members = value.data as MutableList<MemberList.Data>
                    activity.adapter.h(activity.members)
                    activity.v.llDefaultPageData.visibility = View.GONE
                } else {
                    activity.v.llDefaultPageData.visibility = View.VISIBLE
                }
            } else {
                val instance: Context? = MyApplication.instance
                // MyApplication.instance must already be set, or this throws.
                if (instance!!.applicationContext != null) {
                    ToastHolder.toast?.setText(value.msg) ?: run {
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, value.msg, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
