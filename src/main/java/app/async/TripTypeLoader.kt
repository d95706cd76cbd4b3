/*
 * Fetches trip type entries with a limit of 9999 and lets the user choose one from an OptionPicker
 * wheel dialog. The tripTypeName values of the parsed TaskTripTypeSimpleList become the picker's
 * labels. The whole response goes to PickerSelectListener, so a pick can be matched against the
 * same data. A non-200 code shows the server message in the shared ToastHolder toast, and request
 * errors go to RequestErrors.log through catch.
 */
package app.async

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.toast.ToastHolder
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.activity.TripAddActivity
import com.dorsano.entity.TaskTripTypeSimpleList
import kotlinx.coroutines.flow.catch

class TripTypeLoader(private val activity: TripAddActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        RxHttp
            .get("/api/v1/dictionary/getTripTypeSimpleList")
            .apply {
                add("limit", 9999)
            }
            .let { request ->
                CallFlow<TaskTripTypeSimpleList>(request, SmartParser.wrap(TaskTripTypeSimpleList::class.java))
            }
            .let { flow ->
                flow.catch({
                    com.amap.api.col._3nsl.RequestErrors.log(it)
                })
            }
            .collect {
                if (it.code == 200) {
                    // A successful but empty list shows neither a picker nor a message.
                    if (it.data.isNotEmpty()) {
                        val list: MutableList<String> = ArrayList()
                        // Labels keep the server order, so entry i of the list is the tripTypeName
                        // of it.data[i]. For data [A, B], the labels are [A.tripTypeName,
                        // B.tripTypeName].
                        for (i in it.data.indices) {
                            list.add(it.data[i].tripTypeName)
                        }
                        val picker = OptionPicker(activity)
                        picker.setTitle("行程分类")
                        picker.setData(list)
                        // The pick listener receives the full response and the activity, not just
                        // the label list. The constants 2 and 1 are passed unchanged to the
                        // listener constructors.
                        picker.setOnOptionPickedListener(PickerSelectListener(activity, it, 2))
                        picker.wheelLayout.setOnOptionSelectedListener(OptionPickerListener(picker, 1))
                        picker.wheelView.setStyle(R.style.WheelStyleDemo)
                        picker.show()
                    }
                } else {
                    // On a non-200 code no picker opens; only the server's message is shown,
                    // through the same reused toast.
                    val message = it.message
                    val context = MyApplication.instance!!
                    if (context.applicationContext != null) {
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
