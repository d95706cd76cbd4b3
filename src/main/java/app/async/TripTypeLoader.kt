package app.async

import app.util.ToastHolder
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.activity.TripAddActivity
import com.dorsano.entity.TaskTripTypeSimpleList

class TripTypeLoader(private val activity: TripAddActivity) {

    suspend fun load() {
        l5.k_2
            .p("/api/v1/dictionary/getTripTypeSimpleList")
            .apply {
                // A single request with limit 9999. No further pages are fetched.
                u(9999, "limit")
            }
            .let { request ->
                h5.e_2<TaskTripTypeSimpleList>(request, m5.c_2.b(a4.l_2.e(TaskTripTypeSimpleList::class)))
            }
            .let { flow ->
                g4.i_2(flow, {
                    com.amap.api.col._3nsl.j6.i(it)
                })
            }
            .a {
                if (it.code == 200) {
                    // An empty list opens no picker and shows no message.
                    if (it.data.isNotEmpty()) {
                        val list: MutableList<String> = ArrayList()
                        // Options keep server order, so picker position i matches it.data[i].
                        for (i in it.data.indices) {
                            list.add(it.data[i].tripTypeName)
                        }
                        val picker = OptionPicker(activity)
                        picker.setTitle("行程分类")
                        picker.m(list)
                        picker.n = OrganizationPickedListener(activity, it, 2)
                        picker.m.setOnOptionSelectedListener(PickerOptionSelectedListener(picker, 1))
                        picker.k().setStyle(R.style.WheelStyleDemo)
                        picker.show()
                    }
                } else {
                    // Any code other than 200 shows the server message through the shared toast,
                    // and no picker opens.
                    val message = it.message
                    val context = MyApplication.context!!
                    if (context.applicationContext != null) {
                        val toast = ToastHolder.toast
                        if (toast == null) {
                            ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, message, 0)
                        } else {
                            toast.setText(message)
                        }
                        ToastHolder.toast!!.show()
                    }
                }
            }
    }
}
