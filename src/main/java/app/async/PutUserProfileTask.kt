/*
 * Sends the edited personal profile from PersonalDataActivity to the server and, on success,
 * copies the same values into the activity's userInfo and stores it. run reads each field from the
 * activity's views into a form POST, and the reply flows through catch, where request errors are
 * logged, into PutUserProfileResultCollector. The collector shows a toast in both branches. On
 * code 200 it also updates userInfo, saves it through AppGlobals, rebinds the view and closes the
 * activity. Each field sent in run is written back in the collector by the same rule, so the two
 * must change together.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.amap.api.col._3nsl.RequestErrors
import com.dorsano.MyApplication
import com.dorsano.activity.PersonalDataActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import app.storage.AppGlobals
import app.toast.ToastHolder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PutUserProfileTask(private val activity: PersonalDataActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val project = RxHttp.postForm("/api/v1/user/updateUserProfile")
        project.add("address", activity.binding.edtAddress.text.toString())
        // avatar comes from the stored userInfo, not from a view, and the collector does not write
        // it back, so this screen never changes it.
        project.add("avatar", activity.userInfo.avatar)
        // Unlike the other fields, birthday is added as the view's CharSequence instead of a
        // converted String.
        project.add("birthday", activity.binding.tvBirthday.text)
        // gender is 1 only when the label text equals that exact string; any other text, including
        // an empty label, gives 2. The collector repeats this rule.
        val gender = if (activity.binding.tvGender.text == "男") 1 else 2
        project.add("gender", gender)
        project.add("identityNumber", activity.binding.edtIdentityNumber.text.toString())
        project.add("nickName", activity.binding.edtNickName.text.toString())
        project.add("personalProfile", activity.binding.edtPersonalProfile.text.toString())
        project.add("vehicleInfo", activity.binding.edtVehicleInfo.text.toString())

        // catch only sees errors thrown upstream. The failure goes to RequestErrors.log and nothing is emitted.
        // Exceptions thrown inside the collector escape run().
        CallFlow<BaseResponse>(project, SmartParser.wrap(typeOf<BaseResponse>().javaType))
            .catch {
                RequestErrors.log(it)
            }
            .collect(PutUserProfileResultCollector(activity))

    }

    class PutUserProfileResultCollector(private val activity: PersonalDataActivity) :
        FlowCollector<BaseResponse> {
        override suspend fun emit(value: BaseResponse) {
            // Only code 200 counts as success; every other code goes to the message branch.
            if (value.code == 200) {
                // The !! throws if MyApplication.instance is null, before any toast or userInfo
                // update.
                if (MyApplication.instance!!.applicationContext != null) {
                    // A single Toast instance is reused and only its text replaced
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        // 0 is the short toast duration.
                        ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, "更改成功", 0)
                    } else {
                        toast.setText("更改成功")
                    }
                    ToastHolder.toast!!.show()
                }
                // userInfo is refreshed from the views only after the server accepted the update,
                // so the saved copy holds what the form shows at this moment.
                activity.userInfo.address = activity.binding.edtAddress.text.toString()
                activity.userInfo.birthday = activity.binding.tvBirthday.text.toString()
                activity.userInfo.gender = if (activity.binding.tvGender.text == "男") 1 else 2
                activity.userInfo.identityNumber =
                    activity.binding.edtIdentityNumber.text.toString()
                activity.userInfo.nickName = activity.binding.edtNickName.text.toString()
                activity.userInfo.personalProfile =
                    activity.binding.edtPersonalProfile.text.toString()
                activity.userInfo.vehicleInfo = activity.binding.edtVehicleInfo.text.toString()
                // saveUser stores the updated object before bindUserInfo redraws from it and
                // finish closes the screen.
                AppGlobals.saveUser(activity.userInfo)
                activity.bindUserInfo()
                activity.finish()
            } else {
                // The server's message is shown as it is; userInfo and the stored user stay
                // unchanged in this branch.
                val message = value.message
                if (MyApplication.instance!!.applicationContext != null) {
                    // A single Toast instance is reused and only its text replaced
                    val toast = ToastHolder.toast
                    if (toast == null) {
                        ToastHolder.toast = android.widget.Toast.makeText(MyApplication.instance, message, 0)
                    } else {
                        toast.setText(message)
                    }
                    ToastHolder.toast!!.show()
                }
            }
        }
    }
}
