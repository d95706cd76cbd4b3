package app.async;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.R;
import com.dorsano.activity.PublishActivityActivity;
import v3.Intrinsics;
import w2.f_2;
import w2.h_2;
import w2.i_2;
import x2.e_2;

/**
 * Callbacks for the publish screen: the swipe-menu builder, the drag-state listener and the trip
 * item-child click handler.
 */
public final class PublishActivityCallbacks implements e_2, h_2, f2.a_2 {
    public final PublishActivityActivity activity;

    public PublishActivityCallbacks(PublishActivityActivity publishActivityActivity) {
        this.activity = publishActivityActivity;
    }

    @Override // x2.e_2
    public final void a(f_2 menu) {
        int defaultValue = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        i_2 item = new i_2(activity.host);
        Object lock = x.a_2.a;
        item.a = x.a_2.c_2.b(activity.host, R.color.blue_008AFF);
        item.b = "删除";
        item.c = ColorStateList.valueOf(x.a_2.d_2.a(activity, R.color.white));
        item.d = 200;
        item.e = -1;
        menu.a.add(item);
    }

    @Override // w2.h_2
    public final void d(int i) {
        int defaultValue = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs only when the state is 0 and a refresh is pending. Clearing needsRefresh afterwards
        // makes it run once per pending change.
        if (i == 0 && activity.needsRefresh) {
            Log.e(activity.simpleName,
                    "\u8fdb\u5165\u8fd9\u91cc\u53ea\u80fd\u8bf4\u660e\u4e0d\u662f\u539f\u5730\u957f\u6309\uff0c\u5e76\u4e0d\u4ee3\u8868\u6570\u636e\u8fdb\u884c\u4ea4\u6362\u4e86");
            activity.updateDateText();
            // selectedDayIndex must be a valid index into the plan list, or get() throws
            // IndexOutOfBoundsException.
            activity.getTripAdapter().h(activity.data.getPlanList().get(activity.selectedDayIndex).getTripList());
            activity.needsRefresh = false;
        }
    }

    @Override // f2.a_2
    public final void b(e2.c_2 adapter, View view, int i) {
        int defaultValue = PublishActivityActivity.defaultValue;
        PublishActivityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only taps on the ll_edit child react. The adapter position is the launcher input.
        if (view.getId() == R.id.ll_edit) {
            ActivityResultLauncher<Integer> launcherTrip = activity.launcherTrip;
            if (launcherTrip != null) {
                launcherTrip.launch(Integer.valueOf(i));
            } else {
                // launcherTrip must be assigned before any edit tap. Otherwise this throws.
                Intrinsics.throwUninitializedPropertyAccessException("launcherTrip");
                throw null;
            }
        }
    }
}
