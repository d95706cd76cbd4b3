/*
 * Routes one click listener class to many screens. The id fixed at construction picks a branch in
 * onClick, and target is cast to the type that branch expects, so an id paired with the wrong
 * target throws ClassCastException only when clicked. Branches finish activities or hand back
 * results, launch request coroutines on the activity's lifecycleScope, open pickers, dialogs or
 * permission requests, or flip widget state. Any id not listed, negative or above 23, falls to the
 * privacy dialog branch. Messages go through showToast, which keeps reusing one Toast held in
 * ToastHolder.
 */
package app.async

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import app.ui.BaseBindingActivity
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dorsano.MyApplication
import com.dorsano.R
import com.dorsano.activity.DeviceListActivity
import com.dorsano.activity.JoinTaskActivity
import com.dorsano.activity.LogoffVerCodeActivity
import com.dorsano.activity.MemberListActivity
import com.dorsano.activity.PoiKeywordSearchActivity
import com.dorsano.activity.PublishActivityActivity
import com.dorsano.activity.PublishTitleCoverActivity
import com.dorsano.activity.QuickInviteActivity
import com.dorsano.activity.RegisterPasswordActivity
import com.dorsano.activity.RestRouteShowActivity
import com.dorsano.activity.SIMListActivity
import com.dorsano.activity.SelectAddressActivity
import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.activity.SettingActivity
import com.dorsano.activity.SiftActivity
import com.dorsano.activity.TaskListActivity
import com.dorsano.activity.TracksDetailActivity
import com.dorsano.activity.TracksListActivity
import com.dorsano.activity.TracksMapActivity
import com.dorsano.activity.VehicleListActivity
import com.dorsano.activity.WebViewActivity
import com.dorsano.databinding.ActivityPublishTitleCoverBinding
import com.dorsano.databinding.ActivitySiftBinding
import com.dorsano.databinding.ActivityTracksDetailBinding
import com.dorsano.databinding.ActivityTracksMapBinding
import com.dorsano.widget.ClearEditText
import app.toast.ToastHolder
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import w.ListenerDispatcher
import app.storage.AppGlobals
import ui.InviteAddDialog
import ui.PrivacyComplianceDialog
import ui.SelectPoiDialog
import java.util.regex.Pattern
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Both values are fixed for the listener's lifetime, so each view needs its own instance whose
 * target matches the branch its id selects.
 */
class ViewClickListener2(
    val id: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(id){
            0->{
                val activity = target as DeviceListActivity
                activity.run {
                    // A click within reloadDelayMs of the last accepted one only shows a toast and
                    // returns. With a delay of 3000 ms, for example, clicks at 0 and 2500 ms send
                    // one request, and a click at 3100 ms sends the next.
                    val now = System.currentTimeMillis()
                    if (now - lastLoadTime < reloadDelayMs) {
                        showToast("请勿在3秒内重复添加")
                        return
                    }
                    Log.e(tag, "initListeners: list =$selectedDevices")
                    // launch returns at once, so lastLoadTime is stamped when the request starts,
                    // not when it finishes or succeeds.
                    activity.lifecycleScope.launch { deviceAddParticipantRequest(activity) }
                    lastLoadTime = now
                }
            }
            1->{
                val activity = target as JoinTaskActivity
                // JoinTaskCoroutine is passed as the launch block itself instead of being wrapped
                // in a lambda.
                activity.lifecycleScope.launch(block = JoinTaskCoroutine(activity, null))
            }
            2->{
                val activity = target as LogoffVerCodeActivity
                activity.lifecycleScope.launch { LogoffCodeRequester(activity).requestCode() }
                // The countdown starts as soon as the request coroutine is launched, before any
                // response arrives.
                activity.startCountDown()
            }
            3->{
                val activity = target as MemberListActivity
                activity.lifecycleScope.launch { MemberListDelayCoroutine(activity)() }
            }
            4->{
                val activity = target as PoiKeywordSearchActivity
                DatimePicker(activity).run {
                    // The chosen date and time reach ListenerDispatcher built with id 6 and this
                    // activity.
                    setOnDatimePickedListener(ListenerDispatcher(6, activity))
                    wheelLayout.run {
                        setDateMode(0)
                        setTimeMode(0)
                        // The picker offers dates from DatimeEntity.now() to
                        // DatimeEntity.yearOnFuture(10).
                        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10), null)

                        dateWheelLayout.run {
                            yearLabelView.text = "年"
                            monthLabelView.text = "月"
                            dayLabelView.text = "日"
                        }
                        timeWheelLayout.run {
                            hourLabelView.text = "时"
                            minuteLabelView.text = "分"
                            secondLabelView.text = "秒"
                        }
                    }
                    show()
                }
            }
            5->{
                val activity = target as PublishActivityActivity
                // Submitting needs a departure date; an empty string only shows a toast and sends
                // nothing.
                if (activity.data.departureDate.isNotEmpty()) {
                    activity.lifecycleScope.launch { PublishTaskSubmitter(activity).submit() }
                } else {
                    showToast("请设置出发日期")
                }
            }
            6->{
                val activity = target as PublishTitleCoverActivity
                (activity.binding as ActivityPublishTitleCoverBinding).includePermissions.clPermissions.setVisibility(
                    View.VISIBLE
                )
                // The permission panel in the layout is made visible first, then camera, image and
                // video read permissions are requested together, and
                // PublishTitlePermissionCallback receives the outcome.
                XXPermissions.with(activity)
                    .permission(Permission.CAMERA)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .request(PublishTitlePermissionCallback(activity))
            }
            7->{
                val activity = target as QuickInviteActivity
                activity.finish()
            }
            8->{
                val activity = target as RegisterPasswordActivity
                activity.lifecycleScope.launch { SetupPasswordCoroutine(activity)() }
            }
            9->{
                val activity = target as RestRouteShowActivity
                activity.run {
                    // With a calculated route, a map screenshot is delivered to
                    // RestRouteScreenShotListener; mAMap must be set here or the !! throws.
                    if (routeIsCalculateSuccess) {
                        activity.mAMap!!.getMapScreenShot(
                            RestRouteScreenShotListener(
                                this
                            )
                        )
                    } else {
                        // Without a route, the toast is skipped only when pointType is 0 or 2 and
                        // there are no overlays, because the checks below request a route in
                        // exactly that case.
                        if ((pointType != 0 && pointType != 2) ||
                            routeOverlays
                                .size() != 0
                        ) showToast("路线还未生成，请稍后")
                    }
                    // These checks run after the branch above whether or not the route was
                    // calculated. For example, pointType 2 with zero overlays calls requestRoute,
                    // while pointType 1 never does.
                    if (pointType == 0 && routeOverlays
                            .size() == 0
                    ) requestRoute()
                    if (pointType == 2 && routeOverlays
                            .size() == 0
                    ) requestRoute()
                }
            }
            10->{
                val activity = target as SIMListActivity
                activity.lifecycleScope.launch { SimListLoader(activity).load() }
            }
            11->{
                val activity = target as SelectAddressActivity
                activity.finish()
            }
            12->{
                val activity = target as SelectPeopleActivity
                // The chosen ids are written back onto the intent that launched this screen, and
                // that same intent is returned as the result.
                activity.intent.putIntegerArrayListExtra("userIdList", activity.userIds)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            13->{
                val activity = target as SettingActivity
                activity.run {
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        // The policy page address is built by appending a fixed path to
                        // ServerAddresses.pages.
                        putExtra("url", com.amap.api.col._3nsl.ServerAddresses.pages + "/file/source/privacy.html")
                        putExtra("title", "蓝鲸出行隐私权政策")
                    })
                }
            }
            14->{
                val activity = target as SiftActivity
                (activity.binding as ActivitySiftBinding).run {
                    // The three preset radio buttons are unchecked, and timeIndex 4 is sent back
                    // in the timeIndex extra with RESULT_OK.
                    rbWithinOne.isChecked = false
                    rbWithinThree.isChecked = false
                    rbWithinSix.isChecked = false
                }
                activity.timeIndex = 4
                val resultIntent = Intent(activity, TaskListActivity::class.java).apply {
                    putExtra("timeIndex", activity.timeIndex)
                }

                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
            15->{
                val activity = target as TracksDetailActivity
                // The title currently shown is returned under the title extra with RESULT_OK.
                val title = (activity.binding as ActivityTracksDetailBinding).tvTitle.text.toString()
                val boundIntent = Intent().putExtra("title", title)
                activity.setResult(Activity.RESULT_OK, boundIntent)
                activity.finish()
            }
            16->{
                val activity = target as TracksListActivity
                activity.finish()
            }
            17->{
                val activity = target as TracksMapActivity
                activity.run {
                    // The button's label doubles as its state. 加载到地图 adds this trajectory and
                    // switches the label, 取消加载 removes it and switches back, and any other label
                    // does nothing.
                    if ((binding as ActivityTracksMapBinding).tvLoadTracks.text.equals("加载到地图")){
                        // trackIds is a comma-separated list: with trajectoryId 7, an empty list
                        // becomes "7" and "3" becomes "3,7".
                        trackIds = if (trackIds.length == 0) trajectoryId.toString() else "$trackIds,$trajectoryId"
                        AppGlobals.save(trackIds, "trajectoryId")

                        // The dialog can't be dismissed by back or by tapping outside. Confirm
                        // goes to PermissionSettingsListener with this activity and 2, and cancel
                        // goes to DialogClickListener(2).
                        dialogBuilder = AlertDialog.Builder(activity, R.style.MyAlertDialog).apply {
                            setTitle("轨迹加载")
                            setMessage("成功加载1条轨迹到地图上。立即跳转到地图主界面去查看所加载的轨迹？")
                            setNegativeButton("取消", DialogClickListener(2))
                            setPositiveButton("确认", PermissionSettingsListener(activity, 2))
                            setCancelable(false)
                            show()
                        }

                        (binding as ActivityTracksMapBinding).tvLoadTracks.setText("取消加载")
                    }else if ((binding as ActivityTracksMapBinding).tvLoadTracks.text.equals("取消加载")){
                        (binding as ActivityTracksMapBinding).tvLoadTracks.setText("加载到地图")

                        // The leading-comma form is tried first, then the trailing-comma form.
                        // With id 7, "3,7" becomes "3" and "7,9" becomes "9", while a list holding
                        // only "7" matches neither and is cleared to empty.
                        trackIds = if (trackIds.contains(",$trajectoryId")) {
                            Pattern.compile(",$trajectoryId").matcher(trackIds).replaceAll("")
                        } else if (trackIds.contains("$trajectoryId,")) {
                            Pattern.compile("$trajectoryId,").matcher(trackIds).replaceAll("")
                        } else ""
                        AppGlobals.save(trackIds, "trajectoryId")
                        // Unloading any trajectory also resets the stored loadTrajectoryId to 0.
                        AppGlobals.save(0, "loadTrajectoryId")
                    }
                }
            }
            18->{
                // The generic cast is unchecked, so the Int input type is not verified at runtime;
                // only a wrong launcher's own handling would reveal a mismatch.
                val launcher = target as ActivityResultLauncher<Int>
                launcher.launch(-1)
            }
            19->{
                val activity = target as VehicleListActivity
                val now = System.currentTimeMillis()
                // Same throttle as id 0, but measured against the activity's refreshIntervalMillis
                // and its own lastLoadTime.
                if (now - activity.lastLoadTime < activity.refreshIntervalMillis) {
                    showToast("请勿在3秒内重复添加")
                    return
                }
                Log.e(activity.tag, "initListeners: list =${activity.selectedItems}")
                activity.lifecycleScope.launch { vehicleAddParticipantRequest(activity) }
                activity.lastLoadTime = now
            }
            20->{
                val activity = target as BaseBindingActivity<*>
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                    // The keyboard is hidden only when the input method is active and a focused
                    // view has a window token; finish runs either way.
                    if (isActive && activity.currentFocus != null) {
                        if (activity.currentFocus?.windowToken != null) {
                            hideSoftInputFromWindow(
                                activity.currentFocus?.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
                activity.finish()
            }
            21->{
                val view = target as ClearEditText
                view.apply {
                    // passwordVisible is read before it is flipped, so true shows plain text with
                    // the visible icon and then becomes false. The caret is moved to the end after
                    // each change of transformation.
                    if (passwordVisible) {
                        // 显示睁眼图标，展示明文
                        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        editText.setSelection(getText().length)
                        eyeView.setImageResource(visibleIcon)
                    } else {
                        // 显示闭眼图标，展示密文
                        editText.transformationMethod = ClearEditText.PasswordTransformation()
                        editText.setSelection(getText().length)
                        eyeView.setImageResource(hiddenIcon)
                    }

                    // 切换状态
                    passwordVisible = !passwordVisible
                }
            }
            22->{
                val dialog = target as SelectPoiDialog
                // destListener must be set before this click, otherwise the !! throws.
                dialog.destListener!!.onSelected()
            }
            23->{
                val dialog = target as InviteAddDialog
                dialog.invitePeopleListener!!.onSelected()
            }
            else->{
                val dialog = target as PrivacyComplianceDialog
                // Every id outside 0 to 23 lands here, so such a listener's target must be a
                // PrivacyComplianceDialog with refuseListener set.
                dialog.refuseListener!!.onSelected()
            }
        }
    }

    // 复用同一个 Toast 显示提示
    private fun showToast(message: String) {
        // Nothing is shown when the application context is null, and a null MyApplication.instance
        // throws. The first call creates the Toast with duration 0, which is Toast.LENGTH_SHORT.
        // Later calls only replace its text, so rapid messages update one toast instead of
        // queueing several.
        if (MyApplication.instance!!.applicationContext != null) {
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
