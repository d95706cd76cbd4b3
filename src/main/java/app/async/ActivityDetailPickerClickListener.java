/*
 * Click handler for ActivityDetailActivity chosen by a type code fixed at construction: type 0
 * closes the screen, type 1 builds and shows a wheel option picker whose entries depend on the
 * user's role in activityInfo, and any other value opens the confirm dialog with code 2. The
 * option the user picks goes back to the activity through a PickAndRowListener built with code 2.
 */
package app.async;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.dorsano.R;
import com.dorsano.activity.ActivityDetailActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import w.ListenerDispatcher;

public final class ActivityDetailPickerClickListener implements View.OnClickListener {
    public final ActivityDetailActivity activity;
    public final int type;

    public ActivityDetailPickerClickListener(int type, ActivityDetailActivity activityDetailActivity) {
        this.type = type;
        this.activity = activityDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityDetailActivity activityDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                activityDetailActivity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                // A new picker is built on every click, so no picker state carries over between
                // taps.
                OptionPicker optionPicker = new OptionPicker(activityDetailActivity);
                ArrayList arrayList = new ArrayList();
                String str = "";
                // A leader gets two entries, and the title is set to the first of them, "设置活动管理员".
                if (activityDetailActivity.activityInfo.isLeader()) {
                    str = "设置活动管理员";
                    arrayList.add("设置活动管理员");
                    arrayList.add("解散活动");
                }
                // The three role checks exclude one another, so exactly one branch adds items. A
                // manager who is not the creator gets a single "退出活动" entry, which is also the title.
                if (activityDetailActivity.activityInfo.isAdmin() && !activityDetailActivity.activityInfo.isLeader()) {
                    arrayList.add("退出活动");
                    str = "退出活动";
                }
                if (!activityDetailActivity.activityInfo.isAdmin() && !activityDetailActivity.activityInfo.isLeader()) {
                    arrayList.add("退出活动");
                    str = "退出活动";
                }
                optionPicker.setTitle(str);
                optionPicker.setData(arrayList);
                // Picks go to PickAndRowListener with code 2 and the activity; selection changes
                // on the wheel go to a ListenerDispatcher with code 2 that holds this picker.
                optionPicker.setOnOptionPickedListener(new androidx.core.view.inputmethod.PickAndRowListener(2, activityDetailActivity));
                optionPicker.getWheelLayout().setOnOptionSelectedListener(new ListenerDispatcher(2, optionPicker));
                optionPicker.getWheelView().setStyle(R.style.WheelStyleDemo);
                optionPicker.show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                activityDetailActivity.showConfirmDialog(2);
                return;
            }
        }
    }
}
