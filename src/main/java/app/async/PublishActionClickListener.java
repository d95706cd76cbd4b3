/*
 * One click listener class serves two buttons on the activity publishing screen, chosen by the
 * action passed in. Action 0 closes the screen, and any other value appends a new day plan and
 * selects it.
 */
package app.async;

import android.view.View;

import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.entity.ActivityInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PublishActionClickListener implements View.OnClickListener {
    public final int action;
    public final PublishActivityActivity activity;

    public PublishActionClickListener(PublishActivityActivity publishActivityActivity, int action) {
        this.action = action;
        this.activity = publishActivityActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                PublishActivityActivity publishActivityActivity = this.activity;
                Intrinsics.checkNotNullParameter(publishActivityActivity, "this$0");
                publishActivityActivity.finish();
                return;
            default:
                PublishActivityActivity publishActivityActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(publishActivityActivity2, "this$0");
                // The new index is taken before the add, so it points at the appended plan: with 2
                // plans it becomes 2 and the list grows to 3. The trip adapter then gets an empty
                // list, and updateDateText refreshes the date label.
                ActivityInfo.Data data = publishActivityActivity2.data;
                publishActivityActivity2.selectedDayIndex = data.getPlanList().size();
                data.getPlanList().add(new ActivityInfo.Data.Plan(0));
                publishActivityActivity2.getTripAdapter().setNewInstance(new ArrayList<>());
                publishActivityActivity2.updateDateText();
                return;
        }
    }
}
