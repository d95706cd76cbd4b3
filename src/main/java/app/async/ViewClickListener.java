/*
 * Handles view clicks for many activities, dialogs and a text field, picked by the integer given
 * to the constructor. The stored KeyEvent.Callback is cast to the type that case expects, so a
 * mismatched pair throws ClassCastException. Cases close the screen, return a result Intent, open
 * a gender, range-calendar or date-time picker wired to a listener that works with the activity,
 * launch a coroutine in the activity's lifecycle scope, or call a listener already set on a
 * dialog. Values 19 and above, and negatives, all go to the privacy dialog default.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.SexPicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.dorsano.MyApplication;
import com.dorsano.R;
import com.dorsano.activity.JoinTaskActivity;
import com.dorsano.activity.ParticipantDeleteActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.PoiKeywordSearchActivity;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.activity.SelectAddressActivity;
import com.dorsano.activity.SelectPeopleActivity;
import com.dorsano.activity.SelectTracksActivity;
import com.dorsano.activity.TracksListActivity;
import com.dorsano.activity.TracksLoadAddListActivity;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.activity.TracksTitleChangeActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityTracksTitleChangeBinding;
import com.dorsano.databinding.PoikeywordsearchActivityBinding;
import com.dorsano.entity.TaskDetailBean;
import com.dorsano.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ui.SelectPoiDialog;
import ui.InviteAddDialog;
import ui.PrivacyComplianceDialog;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import w.ListenerDispatcher;
import androidx.core.content.ContextCompat;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 18 each select their own case; every other value selects the default.
     */
    public final int action;
    /**
     * Activity, Dialog and View all implement KeyEvent.Callback, which lets this one field hold
     * every target type cast to below.
     */
    public final KeyEvent.Callback target;

    public ViewClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        KeyEvent.Callback callback = this.target;
        // The action index picks which screen or dialog this click belongs to.
        switch (action) {
            case 0:
                JoinTaskActivity joinTaskActivity = (JoinTaskActivity) callback;
                // A null target gets through the cast, so this check is what throws for a missing
                // target; the same pattern repeats in the other cases.
                Intrinsics.checkNotNullParameter(joinTaskActivity, "this$0");
                joinTaskActivity.finish();
                return;
            case 1:
                ParticipantDeleteActivity participantDeleteActivity = (ParticipantDeleteActivity) callback;
                Intrinsics.checkNotNullParameter(participantDeleteActivity, "this$0");
                Intent intent = new Intent(participantDeleteActivity, UpdateTaskActivity.class);
                // setResult does not start UpdateTaskActivity; the Intent is only handed back to
                // the caller with RESULT_OK, carrying the activity's userIds under "userIdList".
                intent.putIntegerArrayListExtra("userIdList", participantDeleteActivity.userIds);
                participantDeleteActivity.setResult(Activity.RESULT_OK, intent);
                participantDeleteActivity.finish();
                return;
            case 2:
                PersonalDataActivity personalDataActivity = (PersonalDataActivity) callback;
                Intrinsics.checkNotNullParameter(personalDataActivity, "this$0");
                SexPicker sexPicker = new SexPicker(personalDataActivity);
                ViewGroup.LayoutParams layoutParams = sexPicker.getWheelLayout().getLayoutParams();
                // Sets the wheel width to 140dp in pixels; at density 3.0 that is 420, and the
                // cast drops any fraction.
                layoutParams.width = (int) (sexPicker.getWheelLayout().getResources().getDisplayMetrics().density * 140);
                sexPicker.getWheelLayout().setLayoutParams(layoutParams);
                sexPicker.includeSecrecy = false;
                sexPicker.setData((ArrayList) sexPicker.provideData());
                // The wheel opens on the 男 entry; includeSecrecy is cleared before the data list
                // is set from provideData.
                sexPicker.setDefaultValue("男");
                // The picked option goes to a PickerSelectListener built with the activity and
                // index 1, while wheel scrolling goes to an OptionPickerListener with index 2.
                sexPicker.setOnOptionPickedListener(new PickerSelectListener(personalDataActivity, sexPicker, 1));
                sexPicker.getWheelLayout().setOnOptionSelectedListener(new OptionPickerListener(sexPicker, 2));
                sexPicker.show();
                return;
            case 3:
                PoiKeywordSearchActivity poiKeywordSearchActivity = (PoiKeywordSearchActivity) callback;
                Intrinsics.checkNotNullParameter(poiKeywordSearchActivity, "this$0");
                // The non-short-circuit | reads both fields; if either start or end time text is
                // empty, a toast is shown and the screen stays open with no result.
                if ((((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvTimeStart.getText().toString().length() == 0) | (((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvTimeEnd.getText().toString().length() == 0)) {
                    Context context = MyApplication.instance;
                    Intrinsics.checkNotNull(context);
                    // When the application context is null, the click returns without a toast or a
                    // result.
                    if (context.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "时间为空", 0);
                        } else {
                            toast.setText("时间为空");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Intrinsics.checkNotNull(toast2);
                        toast2.show();
                        return;
                    }
                    // Reached only when no toast could be shown; the screen still stays open.
                    return;
                }
                // The Intent is only returned to the caller, so naming PublishTaskActivity does
                // not start it.
                Intent intent2 = new Intent(poiKeywordSearchActivity, PublishTaskActivity.class);
                // The point is built from the displayed text of each field, so latitude and
                // longitude go back as strings exactly as shown, together with the activity's
                // pointType.
                intent2.putExtra("poi", new TaskDetailBean.Data.PathwayPoint(((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvTimeStart.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).edtDescription.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvTimeEnd.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvLat.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvName.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvAddress.getText().toString(), ((PoikeywordsearchActivityBinding) poiKeywordSearchActivity.getBinding()).tvLon.getText().toString(), poiKeywordSearchActivity.pointType, 0, 256));
                // The result code is pointRequestCode, not RESULT_OK, so the caller has to match
                // on that value to read the "poi" extra.
                poiKeywordSearchActivity.setResult(poiKeywordSearchActivity.pointRequestCode, intent2);
                poiKeywordSearchActivity.finish();
                return;
            case 4:
                PublishTaskActivity publishTaskActivity = (PublishTaskActivity) callback;
                Intrinsics.checkNotNullParameter(publishTaskActivity, "this$0");
                CalendarPicker calendarPicker = new CalendarPicker(publishTaskActivity);
                Date date = new Date(System.currentTimeMillis());
                Calendar calendar = DateUtils.calendar(date);
                // Calendar field 2 is MONTH and 5 is DAY_OF_MONTH: the lower bound goes back 12
                // months and then moves to that month's last day, so a click on the 15th of a
                // month gives the last day of the same month a year earlier.
                calendar.add(2, -12);
                calendar.set(5, DateUtils.maxDaysOfMonth(calendar.getTime()));
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "minCalendar.time");
                Calendar calendar2 = DateUtils.calendar(date);
                calendar2.setTime(date);
                // The upper bound goes forward 12 months and moves to that month's last day,
                // giving a window of about two years around today.
                calendar2.add(2, 12);
                calendar2.set(5, DateUtils.maxDaysOfMonth(calendar2.getTime()));
                Date time2 = calendar2.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "maxCalendar.time");
                // min and max keep the bounds in order even if the two computed dates were
                // swapped.
                calendarPicker.minDate = DateUtils.min(time, time2);
                calendarPicker.maxDate = DateUtils.max(time, time2);
                // Each setting change is followed by refreshData only when the picker is already
                // initialized, so a change made after it was built is redrawn.
                if (calendarPicker.initialized) {
                    calendarPicker.refreshData();
                }
                // With no range chosen yet, default to three days either side of today.
                if ((publishTaskActivity.startTime == 0) && (publishTaskActivity.endTime == 0)) {
                    // 259200000 ms is 3 × 24 × 3600 × 1000, or three days. The default applies
                    // only when both values are zero; a single zero is kept as it is.
                    publishTaskActivity.startTime = date.getTime() - 259200000;
                    publishTaskActivity.endTime = date.getTime() + 259200000;
                }
                // The picker opens on whatever startTime and endTime hold, so a range stored on
                // the activity comes back on the next click.
                calendarPicker.setSelectedDate(publishTaskActivity.startTime, publishTaskActivity.endTime);
                ColorScheme pickerStyle = new ColorScheme();
                Context context2 = publishTaskActivity.host;
                Intrinsics.checkNotNull(context2);
                // The normal and highlight colors are set to the same resource, so selected and
                // unselected days differ only by the picker's own styling.
                pickerStyle.normalColor = ContextCompat.getColor(context2, R.color.blue_008AFF);
                Context context3 = publishTaskActivity.host;
                Intrinsics.checkNotNull(context3);
                pickerStyle.highlightColor = ContextCompat.getColor(context3, R.color.blue_008AFF);
                calendarPicker.colorScheme = pickerStyle;
                if (calendarPicker.initialized) {
                    calendarPicker.refreshData();
                }
                // The chosen range is delivered to PublishTaskCallback built with this activity.
                calendarPicker.onRangeDatePickListener = new PublishTaskCallback(publishTaskActivity);
                if (calendarPicker.initialized) {
                    calendarPicker.refreshData();
                }
                calendarPicker.show();
                return;
            case 5:
                PublishTitleCoverActivity publishTitleCoverActivity = (PublishTitleCoverActivity) callback;
                Intrinsics.checkNotNullParameter(publishTitleCoverActivity, "this$0");
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed; CoroutineStart.DEFAULT schedules it at once.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(publishTitleCoverActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PublishTaskCoroutine2(publishTitleCoverActivity, null));
                return;
            case 6:
                RegisterVerCodeActivity registerVerCodeActivity = (RegisterVerCodeActivity) callback;
                Intrinsics.checkNotNullParameter(registerVerCodeActivity, "this$0");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(registerVerCodeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhoneCodeTask(registerVerCodeActivity, null));
                // The countdown starts right after the launch call and does not wait for the
                // request, so it runs whether or not the request succeeds.
                registerVerCodeActivity.startCountDown();
                return;
            case 7:
                RestRouteShowActivity restRouteShowActivity = (RestRouteShowActivity) callback;
                Intrinsics.checkNotNullParameter(restRouteShowActivity, "this$0");
                DatimePicker datimePicker = new DatimePicker(restRouteShowActivity);
                DatimeWheelLayout wheelLayout = datimePicker.getWheelLayout();
                Intrinsics.checkNotNullExpressionValue(wheelLayout, "picker.wheelLayout");
                // The picked date-time is passed to a ListenerDispatcher built with index 7 and
                // this activity.
                datimePicker.setOnDatimePickedListener(new ListenerDispatcher(7, restRouteShowActivity));
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // Selection is limited to the span from now to ten years ahead; the null third
                // argument passes no default value.
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10), null);
                DateWheelLayout dateWheelLayout = wheelLayout.getDateWheelLayout();
                // Each wheel gets its own unit label; the date wheel gets year, month and day, and
                // the time wheel below gets hour, minute and second.
                dateWheelLayout.getYearLabelView().setText("年");
                dateWheelLayout.getMonthLabelView().setText("月");
                dateWheelLayout.getDayLabelView().setText("日");
                TimeWheelLayout timeWheelLayout = wheelLayout.getTimeWheelLayout();
                timeWheelLayout.getHourLabelView().setText("时");
                timeWheelLayout.getMinuteLabelView().setText("分");
                timeWheelLayout.getSecondLabelView().setText("秒");
                datimePicker.show();
                return;
            case 8:
                SelectAddressActivity selectAddressActivity = (SelectAddressActivity) callback;
                Intrinsics.checkNotNullParameter(selectAddressActivity, "this$0");
                // Only the flag is cleared; the screen stays open and nothing else changes.
                selectAddressActivity.addressSelected = false;
                return;
            case 9:
                SelectPeopleActivity selectPeopleActivity = (SelectPeopleActivity) callback;
                Intrinsics.checkNotNullParameter(selectPeopleActivity, "this$0");
                selectPeopleActivity.finish();
                return;
            case 10:
                SelectTracksActivity selectTracksActivity = (SelectTracksActivity) callback;
                Intrinsics.checkNotNullParameter(selectTracksActivity, "this$0");
                selectTracksActivity.finish();
                return;
            case 11:
                TracksListActivity tracksListActivity = (TracksListActivity) callback;
                Intrinsics.checkNotNullParameter(tracksListActivity, "this$0");
                // The list is cleared before loadTracks("") so the reloaded tracks replace the old
                // entries instead of being added after them.
                tracksListActivity.trackList.clear();
                tracksListActivity.loadTracks("");
                return;
            case 12:
                TracksLoadAddListActivity tracksLoadAddListActivity = (TracksLoadAddListActivity) callback;
                Intrinsics.checkNotNullParameter(tracksLoadAddListActivity, "this$0");
                tracksLoadAddListActivity.finish();
                return;
            case 13:
                TracksMapActivity tracksMapActivity = (TracksMapActivity) callback;
                Intrinsics.checkNotNullParameter(tracksMapActivity, "this$0");
                SelectPoiDialog selectPoiDialog = new SelectPoiDialog(tracksMapActivity);
                selectPoiDialog.show();
                selectPoiDialog.startListener = new NavigateFromStartListener(selectPoiDialog, tracksMapActivity);
                selectPoiDialog.destListener = new NavigateToDestListener(selectPoiDialog, tracksMapActivity);
                return;
            case 14:
                TracksTitleChangeActivity tracksTitleChangeActivity = (TracksTitleChangeActivity) callback;
                Intrinsics.checkNotNullParameter(tracksTitleChangeActivity, "this$0");
                // Returns the edited title under "title" with RESULT_OK. An empty field
                // returns an empty string.
                tracksTitleChangeActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("title", ((ActivityTracksTitleChangeBinding) tracksTitleChangeActivity.getBinding()).edtTitle.getText().toString()));
                tracksTitleChangeActivity.finish();
                return;
            case 15:
                UpdateTaskActivity updateTaskActivity = (UpdateTaskActivity) callback;
                Intrinsics.checkNotNullParameter(updateTaskActivity, "this$0");
                // Same picker setup as case 4, but it reads and writes startTimeMillis and
                // endTimeMillis and reports the range to UpdateTaskCallbacks.
                CalendarPicker calendarPicker2 = new CalendarPicker(updateTaskActivity);
                Date date2 = new Date(System.currentTimeMillis());
                Calendar calendar3 = DateUtils.calendar(date2);
                calendar3.add(2, -12);
                calendar3.set(5, DateUtils.maxDaysOfMonth(calendar3.getTime()));
                Date time3 = calendar3.getTime();
                Intrinsics.checkNotNullExpressionValue(time3, "minCalendar.time");
                Calendar calendar4 = DateUtils.calendar(date2);
                calendar4.setTime(date2);
                calendar4.add(2, 12);
                calendar4.set(5, DateUtils.maxDaysOfMonth(calendar4.getTime()));
                Date time4 = calendar4.getTime();
                Intrinsics.checkNotNullExpressionValue(time4, "maxCalendar.time");
                calendarPicker2.minDate = DateUtils.min(time3, time4);
                calendarPicker2.maxDate = DateUtils.max(time3, time4);
                if (calendarPicker2.initialized) {
                    calendarPicker2.refreshData();
                }
                // With no range chosen yet, default to three days either side of today.
                if ((updateTaskActivity.startTimeMillis == 0) && (updateTaskActivity.endTimeMillis == 0)) {
                    // Again 259200000 ms, three days either side of the moment of the click.
                    updateTaskActivity.startTimeMillis = date2.getTime() - 259200000;
                    updateTaskActivity.endTimeMillis = date2.getTime() + 259200000;
                }
                // It reopens on the last values held in startTimeMillis and endTimeMillis.
                calendarPicker2.setSelectedDate(updateTaskActivity.startTimeMillis, updateTaskActivity.endTimeMillis);
                ColorScheme pickerStyle2 = new ColorScheme();
                Context context4 = updateTaskActivity.host;
                Intrinsics.checkNotNull(context4);
                pickerStyle2.normalColor = ContextCompat.getColor(context4, R.color.blue_008AFF);
                Context context5 = updateTaskActivity.host;
                Intrinsics.checkNotNull(context5);
                pickerStyle2.highlightColor = ContextCompat.getColor(context5, R.color.blue_008AFF);
                calendarPicker2.colorScheme = pickerStyle2;
                if (calendarPicker2.initialized) {
                    calendarPicker2.refreshData();
                }
                // The chosen range is delivered to UpdateTaskCallbacks built with this activity.
                calendarPicker2.onRangeDatePickListener = new UpdateTaskCallbacks(updateTaskActivity);
                if (calendarPicker2.initialized) {
                    calendarPicker2.refreshData();
                }
                calendarPicker2.show();
                return;
            case 16:
                ((ClearEditText) callback).editText.setText("");
                // This case has no null check; a null target fails on the field access with
                // NullPointerException.
                return;
            case 17:
                SelectPoiDialog selectPoiDialog2 = (SelectPoiDialog) callback;
                int selectPoiValue = SelectPoiDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(selectPoiDialog2, "this$0");
                SelectPoiDialog.StartCallback startCallback = selectPoiDialog2.startListener;
                // Throws if no start listener was set; case 13 assigns it right after show() in
                // the same handler, so it is in place before a tap can arrive.
                Intrinsics.checkNotNull(startCallback);
                // The dialog only forwards the click; what happens next is up to the listener that
                // case 13 installs.
                startCallback.onSelected();
                return;
            case 18:
                InviteAddDialog inviteAddDialog = (InviteAddDialog) callback;
                int inviteAddValue = InviteAddDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(inviteAddDialog, "this$0");
                InviteAddDialog.AddDeviceListener addDeviceListener = inviteAddDialog.deviceListener;
                // Throws NullPointerException if the dialog's deviceListener was never assigned.
                Intrinsics.checkNotNull(addDeviceListener);
                addDeviceListener.onSelected();
                return;
            // Every action outside 0 to 18 ends up here and needs a PrivacyComplianceDialog
            // target.
            default:
                PrivacyComplianceDialog privacyComplianceDialog = (PrivacyComplianceDialog) callback;
                int privacyValue = PrivacyComplianceDialog.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(privacyComplianceDialog, "this$0");
                PrivacyComplianceDialog.AcceptListener acceptListener = privacyComplianceDialog.acceptListener;
                // Throws NullPointerException if the dialog's acceptListener was never assigned.
                Intrinsics.checkNotNull(acceptListener);
                acceptListener.onSelected();
                return;
        }
    }
}
