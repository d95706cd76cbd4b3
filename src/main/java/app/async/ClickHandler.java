/*
 * Routes view clicks for many screens through one listener: the constructor stores an integer kind
 * and a target object, and onClick switches on kind, casts target to the screen type that kind
 * expects, and runs that screen's action. Kinds 0 to 14 each map to one screen, and any other
 * value falls to the default branch, which treats target as an InviteAddDialog. The caller must
 * pair kind and target correctly, since a mismatch fails with ClassCastException at the cast. The
 * branches return a result and finish, navigate, start a coroutine on the activity's lifecycle
 * scope, request permissions, or show a picker or dialog.
 */
package app.async;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;


import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.dorsano.R;
import com.dorsano.activity.ActivityTripDescribeActivity;
import com.dorsano.activity.DeviceListActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LoginActivity;
import com.dorsano.activity.LogoffConditionsActivity;
import com.dorsano.activity.LogoffVerCodeActivity;
import com.dorsano.activity.NoticeActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.RegisterPasswordActivity;
import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.activity.SiftActivity;
import com.dorsano.activity.TaskListActivity;
import com.dorsano.activity.TracksSnapshotsActivity;
import com.dorsano.activity.TracksTitleChangeActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.activity.VehicleListActivity;
import com.dorsano.activity.WebViewActivity;
import com.dorsano.databinding.ActivityActivityTripDescribeBinding;
import com.dorsano.databinding.ActivityLogoffConditionsBinding;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.databinding.ActivityPublishTaskBinding;

import java.util.List;

import app.storage.AppGlobals;
import ui.InviteAddDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind; // 区分哪个点击事件
    public final Object target; // Activity 或 Dialog 实例

    /**
     * No other state is kept, so one instance can serve repeated clicks, and the clicked view
     * passed to onClick is not read by any branch.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Placeholder drawable that kinds 6 and 13 load back into the upload slot after an image
        // is removed; it is boxed once here for every branch, though only those two use it.
        Integer num = R.mipmap.ic_task_upload;
        switch (kind) {
            case 0: {
                // ActivityTripDescribeActivity 中编辑框内容回传
                ActivityTripDescribeActivity activity = (ActivityTripDescribeActivity) target;
                // checkNotNullParameter throws a NullPointerException naming this$0 when target is
                // null; the same guard opens every branch, so a null target fails before any UI
                // work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The description text is written into the activity's own launch intent, which is
                // then handed back as the result, so the caller reads it under the key text.
                activity.getIntent().putExtra("text", ((ActivityActivityTripDescribeBinding) activity.getBinding()).edtDescription.getText().toString());
                Log.e(activity.tag, "initData-chuanhuiqu: " + ((ActivityActivityTripDescribeBinding) activity.getBinding()).edtDescription.getText());
                // The result must be set before finish, or the calling screen would not receive
                // RESULT_OK with the text extra.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
                return;
            }
            case 1: {
                // DeviceListActivity 中加载设备
                DeviceListActivity activity2 = (DeviceListActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.loadDevices();
                return;
            }
            case 2: {
                // LoginActivity 中跳转到用户注册协议的链接
                LoginActivity activity3 = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intent intent = new Intent(activity3, WebViewActivity.class);
                // The agreement page URL is the pages base address with a fixed path appended, and
                // the title extra labels the web view.
                intent.putExtra("url", com.amap.api.col._3nsl.ServerAddresses.pages + "/file/source/register.html");
                intent.putExtra("title", "星途导航用户注册协议");
                activity3.startActivity(intent);
                return;
            }
            case 3: {
                // LogoffConditionsActivity 中跳转到注销验证码界面
                LogoffConditionsActivity activity4 = (LogoffConditionsActivity) target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Only a checked agreement box lets the user move on to the code screen; otherwise
                // a reminder text is revealed and nothing navigates.
                if (((ActivityLogoffConditionsBinding) activity4.getBinding()).rb.isChecked()) {
                    activity4.startActivity(new Intent(activity4, LogoffVerCodeActivity.class));
                    return;
                } else {
                    ((ActivityLogoffConditionsBinding) activity4.getBinding()).tvReadAgreement.setVisibility(View.VISIBLE);
                    return;
                }
            }
            case 4: {
                // NoticeActivity 中加载消息列表
                NoticeActivity activity5 = (NoticeActivity) target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // MessageListLoader runs on the activity's lifecycle scope with default start, so
                // the load is cancelled along with that scope when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageListLoader(activity5, null));
                return;
            }
            case 5: {
                // PersonalDataActivity 中请求相机与媒体权限
                PersonalDataActivity activity6 = (PersonalDataActivity) target;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                ((ActivityPersonalDataBinding) activity6.getBinding()).includePermissions.clPermissions.setVisibility(View.VISIBLE);
                // Camera and both media read permissions are requested together, so
                // PersonalDataPermissionCallback receives the outcome for the whole group.
                XXPermissions.with(activity6).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_VIDEO").request(new PersonalDataPermissionCallback(activity6));
                return;
            }
            case 6: {
                // PublishTaskActivity 中删除已选图片
                PublishTaskActivity activity7 = (PublishTaskActivity) target;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                // Puts the placeholder back and hides the delete button, then
                // removes only the first stored path. A null list is skipped, but remove(0) on an
                // empty list throws IndexOutOfBoundsException.
                com.bumptech.glide.Glide.with(activity7).load(num).into(((ActivityPublishTaskBinding) activity7.getBinding()).ivTaskUpload);
                ((ActivityPublishTaskBinding) activity7.getBinding()).ivImgDelete.setVisibility(View.GONE);
                List<String> l2 = activity7.taskData.getTaskPhotoList();
                if (l2 != null) {
                    l2.remove(0);
                    return;
                }
                return;
            }
            case 7: {
                // RegisterPasswordActivity 中跳转到首页
                RegisterPasswordActivity activity8 = (RegisterPasswordActivity) target;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // HomeActivity is started before this screen finishes, so back from home does not
                // return to the password step.
                activity8.startActivity(new Intent(activity8, HomeActivity.class));
                activity8.finish();
                return;
            }
            case 8: {
                // RegisterVerCodeActivity 中返回按钮
                RegisterVerCodeActivity activity9 = (RegisterVerCodeActivity) target;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                // Closes only this screen and sets no result.
                activity9.finish();
                return;
            }
            case 9: {
                // RestRouteShowActivity 中显示日期时间选择器
                RestRouteShowActivity activity10 = (RestRouteShowActivity) target;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                // The picked date and time go to the ListenerDispatcher built with 5 and this
                // activity.
                DatimePicker picker = new DatimePicker(activity10);
                com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                Intrinsics.checkNotNullExpressionValue(wheelLayout, "picker.wheelLayout");
                picker.setOnDatimePickedListener(new w.ListenerDispatcher(5, activity10));
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // The range runs from the current moment to ten years ahead, so earlier times
                // cannot be chosen.
                wheelLayout.setRange(com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity.now(), com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity.yearOnFuture(10), null);
                DateWheelLayout dateWheelLayout = wheelLayout.getDateWheelLayout();
                // Unit labels for year, month, day, hour, minute and second are set in Chinese
                // before the picker is shown.
                dateWheelLayout.getYearLabelView().setText("年");
                dateWheelLayout.getMonthLabelView().setText("月");
                dateWheelLayout.getDayLabelView().setText("日");
                TimeWheelLayout timeWheelLayout = wheelLayout.getTimeWheelLayout();
                timeWheelLayout.getHourLabelView().setText("时");
                timeWheelLayout.getMinuteLabelView().setText("分");
                timeWheelLayout.getSecondLabelView().setText("秒");
                picker.show();
                return;
            }
            case 10: {
                // SiftActivity 中点击保存后返回带数据
                SiftActivity activity11 = (SiftActivity) target;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                // This intent is passed only to setResult and never started, so TaskListActivity
                // as its target does not launch anything; the caller reads timeIndex from it.
                Intent intent2 = new Intent(activity11, TaskListActivity.class);
                intent2.putExtra("timeIndex", activity11.timeIndex);
                activity11.setResult(Activity.RESULT_OK, intent2);
                activity11.finish();
                return;
            }
            case 11: {
                // TracksSnapshotsActivity 中请求存储权限
                TracksSnapshotsActivity activity12 = (TracksSnapshotsActivity) target;
                Intrinsics.checkNotNullParameter(activity12, "this$0");
                // When the global store has not been set, the Kotlin helper throws
                // UninitializedPropertyAccessException naming it, so the throw after it is never
                // reached.
                MMKV mv = AppGlobals.mv;
                if (mv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mv");
                    throw null;
                }
                // If the saved permissionsExternalStorage flag is true, all-files access is
                // requested straight away; otherwise an explanation dialog is built and shown
                // instead.
                if (mv.decodeBool("permissionsExternalStorage")) {
                    XXPermissions.with(activity12).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new TracksPermissionCallback(activity12));
                    return;
                }
                // The builder is stored on the activity and re-read before each setter; the
                // non-null checks cannot fail here because it was assigned just above on the same
                // thread.
                activity12.dialogBuilder = new AlertDialog.Builder(activity12, R.style.MyAlertDialog);
                AlertDialog.Builder builder = activity12.dialogBuilder;
                builder.setTitle("需要存储权限");
                AlertDialog.Builder builder2 = activity12.dialogBuilder;
                Intrinsics.checkNotNull(builder2);
                builder2.setMessage("访问您的存储权限，用于上传、下载存储轨迹、图片等服务，如您不允许，将无法保存轨迹、图片等服务到本地。");
                AlertDialog.Builder builder3 = activity12.dialogBuilder;
                Intrinsics.checkNotNull(builder3);
                // Cancel goes to DialogClickListener with selector 3 and the positive button to
                // PermissionSettingsListener; setCancelable(false) below forces the user to pick
                // one of these two buttons.
                builder3.setNegativeButton("取消", new DialogClickListener(3));
                AlertDialog.Builder builder4 = activity12.dialogBuilder;
                Intrinsics.checkNotNull(builder4);
                builder4.setPositiveButton("去设置", new PermissionSettingsListener(activity12, 3));
                AlertDialog.Builder builder5 = activity12.dialogBuilder;
                Intrinsics.checkNotNull(builder5);
                builder5.setCancelable(false);
                AlertDialog.Builder builder6 = activity12.dialogBuilder;
                Intrinsics.checkNotNull(builder6);
                builder6.show();
                return;
            }
            case 12: {
                // TracksTitleChangeActivity 中修改轨迹标题
                TracksTitleChangeActivity activity13 = (TracksTitleChangeActivity) target;
                Intrinsics.checkNotNullParameter(activity13, "this$0");
                // TrajectoryTitleUpdate runs the title change inside a coroutine on the lifecycle
                // scope, so the click returns at once and the work stops if the activity is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity13), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrajectoryTitleUpdate(activity13, null));
                return;
            }
            case 13: {
                // UpdateTaskActivity 中删除已选图片
                UpdateTaskActivity activity14 = (UpdateTaskActivity) target;
                Intrinsics.checkNotNullParameter(activity14, "this$0");
                // Same steps as kind 6, but UpdateTaskActivity's views are reached through the
                // publish-task binding and the photo list comes from taskDetail, so an empty list
                // makes remove(0) throw here as well.
                com.bumptech.glide.Glide.with(activity14).load(num).into(((ActivityPublishTaskBinding) activity14.getBinding()).ivTaskUpload);
                ((ActivityPublishTaskBinding) activity14.getBinding()).ivImgDelete.setVisibility(View.GONE);
                List<String> l4 = activity14.taskDetail.getTaskPhotoList();
                if (l4 != null) {
                    l4.remove(0);
                    return;
                }
                return;
            }
            case 14: {
                // VehicleListActivity 中加载车辆列表
                VehicleListActivity activity15 = (VehicleListActivity) target;
                Intrinsics.checkNotNullParameter(activity15, "this$0");
                activity15.loadVehicles();
                return;
            }
            default: {
                // InviteAddDialog 中通知车辆监听器
                InviteAddDialog dialog = (InviteAddDialog) target;
                int valueOf17 = InviteAddDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                InviteAddDialog.AddVehicleListener addVehicleListener = dialog.vehicleListener;
                // The dialog's vehicleListener must be set before this click, or checkNotNull
                // throws NullPointerException; onSelected is then called with no arguments.
                Intrinsics.checkNotNull(addVehicleListener);
                addVehicleListener.onSelected();
                return;
            }
        }
    }
}
