package app.async

import android.content.Intent
import app.util.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.PublishActivityActivity
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.entity.BaseResponseInt

class PublishTaskSubmitter(private val activity: PublishActivityActivity) {

    suspend fun submit() {
        l5.k_2
            .q("/api/v2/task/addTaskInfo")
            .apply {
                u(activity.data)
            }
            .let { request ->
                h5.e_2<BaseResponseInt>(request, m5.c_2.b(a4.l_2.e(BaseResponseInt::class)))
            }
            .let { flow ->
                g4.i_2(
                    flow,
                    {
                        com.amap.api.col._3nsl.j6.i(it)
                    }
                )
            }
            .a { bri ->
                if (bri.code == 200) {
                    // One shared toast is reused: it is created on first use, otherwise only its
                    // text is replaced before show().
                    val context = MyApplication.context!!
                    if (context.applicationContext != null) {
                        val toast = ToastHolder.toast
                        if (toast == null) {
                            ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.context, "发布成功", 0)
                        } else {
                            toast.setText("发布成功")
                        }
                        ToastHolder.toast!!.show()
                    }
                    val intent = Intent(activity, PublishTitleCoverActivity::class.java)
                    // bri.data holds the new task's id, passed on as the taskId extra. finish()
                    // then removes this form from the back stack.
                    intent.putExtra("taskId", bri.data)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Any code other than 200 shows the server message and keeps the user on this
                    // screen.
                    val message = bri.message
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
