package app.async

import android.util.Log
import com.dorsano.activity.LogoffVerCodeActivity
import com.dorsano.entity.BaseResponseBean

class LogoffCodeRequester(private val activity: LogoffVerCodeActivity) {

    suspend fun requestCode() {
        // Unlike the phone-code request, no parameters are attached. Nothing is shown to the user
        // whatever the result.
        l5.k_2
            .p("/api/v1/user/getLogoffValidCode")
            .let { request ->
                h5.e_2<BaseResponseBean>(request, m5.c_2.b(a4.l_2.e(BaseResponseBean::class)))
            }
            .let { flow ->
                g4.i_2(
                    flow,
                    {
                        com.amap.api.col._3nsl.j6.i(it)
                    }
                )
            }
            .a { bean ->
                if (bean.data as Boolean) {
                    Log.e(activity.tag, "getPhoneValidCode: 获取失败")
                }
            }
    }
}
