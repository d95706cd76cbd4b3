/*
 * Reports the result of a trajectory info update. Success is only written to the log under the
 * activity's tag. Any code other than 200 shows the server message in the shared ToastHolder
 * toast, reusing the existing Toast by setting its text.
 */
package app.async

import android.util.Log
import android.widget.Toast
import app.toast.ToastHolder
import com.dorsano.MyApplication
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateTrajectoryCallback(private val activity: TracksMapActivity) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {

        if (value.code == 200) {

            // Nothing on screen changes on success.
            Log.e(activity.tag, "postUpdateTrajectoryInfo: 修改轨迹信息成功")

        } else {

            val msg = value.message

            if (MyApplication.instance!!.applicationContext != null) {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(
                        MyApplication.instance,
                        msg,
                        Toast.LENGTH_SHORT
                    )
                } else {
                    ToastHolder.toast!!.setText(msg)
                }
                ToastHolder.toast!!.show()
            }

        }

    }

}
