/*
 * Fetches the user's organization list and lets them pick one from a wheel dialog. Calling the
 * body sends a GET request, parses the reply as UserOrganizationList and hands it to
 * UserOrganizationCollector. The collector either builds and shows an OptionPicker or shows a
 * toast; request and parse failures are only logged. The picker's listeners receive the activity
 * and the whole response, so selection handling depends on the row layout built here.
 */
package app.async

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.dorsano.R
import com.dorsano.activity.MyActivity
import com.dorsano.entity.UserOrganizationList
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.coroutines.Continuation
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 请求用户组织信息
class UserOrganizationBody(private val activity: MyActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    class UserOrganizationErrorHandler(private val error: Throwable) {
        fun handle() {
            com.amap.api.col._3nsl.RequestErrors.log(error)
        }
    }

    class UserOrganizationCollector(private val activity: MyActivity) : FlowCollector<UserOrganizationList> {
        override suspend fun emit(list: UserOrganizationList) {
            // Any code other than 200 shows list.message as a toast.
            if (list.code == 200) {
                // A successful reply with an empty organization list shows a fixed toast instead
                // of an empty picker.
                if (list.data.isNotEmpty()) {
                    // Row 0 is always the fixed entry, so picker row k (k ≥ 1) maps to list.data[k
                    // - 1]. For example, two organizations give three rows.
                    val userOrganizationList: ArrayList<String> = arrayListOf()
                    userOrganizationList.add("示例出行个人版")
                    for (i in 0..<list.data.size) {
                        userOrganizationList.add(list.data[i].organizationName)
                    }
                    // 组织选择器
                    val picker: OptionPicker = OptionPicker(activity).apply {
                        setTitle("切换组织")
                        setData(userOrganizationList)
                        // The listener receives the full response rather than just the names, so
                        // it can look up the entry behind a picked row.
                        setOnOptionPickedListener(PickerSelectListener(activity, list, 0))
                        wheelLayout.setOnOptionSelectedListener(OptionPickerListener(this, 0))
                        wheelView.setStyle(R.style.WheelStyleDemo)
                    }
                    // The picker is created and shown anew for each response, and nothing keeps a
                    // reference to it afterwards.
                    picker.show()
                } else {
                    "暂无组织".toast()
                }
            } else {
                list.message.toast()
            }
        }
    }

    /**
     * The scope argument is unused, and the request runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        RxHttp.get(
            "/api/v1/user/getUserOrganizationList",
        ).apply {
            // A limit of 9999 requests up to that many organizations in one call; no further pages
            // are fetched.
            add("limit", 9999)
        }.let {
            CallFlow(
                it,
                SmartParser.wrap<UserOrganizationList>(typeOf<UserOrganizationList>().javaType)
            )
        }.catch {
            UserOrganizationErrorHandler(it).handle()
        }.collect(
            UserOrganizationCollector(activity)
        )
    }

}

/**
 * Passes the nullable text straight to showToast, which is used for both the fixed message and the
 * server's message.
 */
private fun String?.toast() = showToast(this)
