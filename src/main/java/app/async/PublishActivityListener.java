/*
 * Handles three events for the activity-publishing screen, all working on the plan list held in
 * the activity's data: a swipe-menu delete of a day, a departure date pick, and an item's drag or
 * swipe state returning to idle. Deleting and date picking both rewrite the day list and the date
 * label, and the idle event rebinds trips for the selected day and redraws the route. Every
 * handler reads and writes fields of the one PublishActivityActivity given to the constructor.
 */
package app.async;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.dorsano.MyApplication;
import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.databinding.ActivityPublishActivityBinding;
import com.dorsano.entity.ActivityInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 发布活动监听类
 */
public final class PublishActivityListener implements com.yanzhenjie.recyclerview.OnItemMenuClickListener, com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener, com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener {
    public final PublishActivityActivity activity;

    public PublishActivityListener(PublishActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(SwipeMenuBridge holder, int i) {
        // Removes the day at position i only when more than one day exists, so this handler never
        // empties the plan; otherwise a toast asks the user to keep at least one day.
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        holder.closeMenu();
        ActivityInfo.Data data = this.activity.data;
        if (data.getPlanList().size() > 1) {
            data.getPlanList().remove(i);
            activity.getDayAdapter().notifyItemRemoved(i);
            // Selection goes back to the first day because position i may have been the selected
            // one or may have shifted later positions, and the trip list is rebound from that day.
            activity.selectedDayIndex = 0;
            activity.updateDateText();
            activity.getTripAdapter().setList(data.getPlanList().get(activity.selectedDayIndex).getTripList());
            return;
        }
        // The shared toast is reused when present, with only its text replaced, so repeated taps
        // update one toast instead of stacking new ones; duration 0 is Toast.LENGTH_SHORT.
        Context context = MyApplication.instance;
        Intrinsics.checkNotNull(context);
        if (context.getApplicationContext() != null) {
            Toast toast = ToastHolder.toast;
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, "请至少保留一天", 0);
            } else {
                toast.setText("请至少保留一天");
            }
            Toast toast2 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast2);
            toast2.show();
        }
    }

    @Override
    public final void onDatePicked(int i, int i2, int i3) {
        try {
            PublishActivityActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityInfo.Data apiData = activity.data;
            String simpleName = activity.tag;
            int size = apiData.getPlanList().size();
            Log.e(simpleName, "initListeners: " + PublishActivityActivity.buildDateStrings(i, i2, i3, size));
            // The picked parts are parsed as yyyy-M-d and reformatted zero-padded, so month 3 and
            // day 7 come out as -03-07 in the stored departure date.
            String format = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(i + "-" + i2 + "-" + i3));
            Intrinsics.checkNotNullExpressionValue(format, "date");
            apiData.setDepartureDate(format);
            activity.year = i;
            activity.month = i2;
            activity.day = i3;
            // buildDateStrings gets the plan size and the loop reads index i4 for every day, so it
            // must return at least that many entries or get throws.
            ArrayList<String> dateStrings = PublishActivityActivity.buildDateStrings(i, i2, i3, apiData.getPlanList().size());
            int size2 = apiData.getPlanList().size();
            for (int i4 = 0; i4 < size2; i4++) {
                apiData.getPlanList().get(i4).setDate(dateStrings.get(i4));
            }
            activity.getDayAdapter().setList(apiData.getPlanList());
            // An empty date for the selected day falls back to the 第N天 label with N one-based, so
            // index 0 shows 第1天.
            boolean dateEmpty = apiData.getPlanList().get(activity.selectedDayIndex).getDate().length() == 0;
            ((ActivityPublishActivityBinding) activity.getBinding()).tvDate.setText(dateEmpty ? "第" + (activity.selectedDayIndex + 1) + "天" : apiData.getPlanList().get(activity.selectedDayIndex).getDate());
        } catch (Throwable thrown) {
            // Any failure, including the checked ParseException from parse, leaves this method
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onSelectedChanged(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // State 0 is the idle action state reached when a drag or swipe ends, so trips are rebound
        // and the route redrawn once, not during the gesture.
        if (i == 0) {
            activity.getTripAdapter().setList(activity.data.getPlanList().get(activity.selectedDayIndex).getTripList());
            activity.drawRoute();
        }
    }

    // 不经声明地重新抛出受检异常（如日期解析异常）
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(...); the method
        // itself always throws the given Throwable.
        throw (T) thrown;
    }
}
