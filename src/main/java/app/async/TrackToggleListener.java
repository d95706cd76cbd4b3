/*
 * Reacts to a checked-state change on a compound button for one of two screens, chosen by kind.
 * Kind 0 switches home-screen tracking between paused and running: it swaps the button image and
 * label, stops or resumes the chronometer and hides or shows the animation view. Any other kind
 * restyles the next button on the log-off conditions screen with rounded corners, whatever the
 * checked state. owner is cast to that screen's type, so kind must match the activity passed in.
 */
package app.async;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LogoffConditionsActivity;
import com.dorsano.databinding.ActivityHomeBinding;
import com.dorsano.databinding.ActivityLogoffConditionsBinding;

import app.ui.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TrackToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseBindingActivity owner;

    public TrackToggleListener(BaseBindingActivity activityLog, int i) {
        this.kind = i;
        this.owner = activityLog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton rangeCompatDialog, boolean z) {
        switch (kind){
            case 0:
                HomeActivity activityLog = (HomeActivity)owner;
                int i = HomeActivity.defaultCode;
                Intrinsics.checkNotNullParameter((Object)activityLog, "this$0");
                View toggle = ((ActivityHomeBinding)activityLog.getBinding()).tbTracksChange;
                String label;
                TextView labelView;
                Chronometer chronometer;
                View animView;
                int visibility;
                // Checked means paused: the label becomes "继续", and the time elapsed so far is
                // saved in startTime before the chronometer stops.
                if (z) {
                    toggle.setBackgroundResource(R.mipmap.ic_tracks_continue);
                    labelView = ((ActivityHomeBinding)activityLog.getBinding()).tvChange;
                    label = "继续";
                    labelView.setText((CharSequence) label);
                    // Elapsed time is now minus the chronometer base. For example, base 10000 ms
                    // and now 25000 ms store 15000 ms.
                    activityLog.startTime = SystemClock.elapsedRealtime() - ((ActivityHomeBinding)activityLog.getBinding()).chronometer.getBase();
                    chronometer = ((ActivityHomeBinding)activityLog.getBinding()).chronometer;
                    chronometer.stop();
                    animView = ((ActivityHomeBinding)activityLog.getBinding()).vAnim;
                    // 4 is View.INVISIBLE, which hides the animation but keeps its space in the
                    // layout; the 0 below is View.VISIBLE.
                    visibility = 4;
                } else {
                    toggle.setBackgroundResource(R.mipmap.ic_tracks_pause);
                    labelView = ((ActivityHomeBinding)activityLog.getBinding()).tvChange;
                    label = "暂停";
                    labelView.setText((CharSequence) label);
                    chronometer = ((ActivityHomeBinding)activityLog.getBinding()).chronometer;
                    // Resuming moves the base back by the saved elapsed time, so the count goes on
                    // instead of starting over. With startTime 15000 and now 40000, the base
                    // becomes 25000 and the display again reads 15 seconds.
                    chronometer.setBase(SystemClock.elapsedRealtime() - activityLog.startTime);
                    Chronometer runningChronometer = ((ActivityHomeBinding)activityLog.getBinding()).chronometer;
                    runningChronometer.start();
                    animView = ((ActivityHomeBinding)activityLog.getBinding()).vAnim;
                    visibility = 0;
                }

                animView.setVisibility(visibility);
                return;
            default:
                LogoffConditionsActivity logoffActivity = (LogoffConditionsActivity)owner;
                Intrinsics.checkNotNullParameter((Object)logoffActivity, "this$0");
                DrawableCreator.Builder builder = new DrawableCreator.Builder();
                // densityDpi / 160 is the display density factor, so the radius is 2 dp in pixels.
                // At 480 dpi that is 480 / 160 × 2 = 6 px.
                builder = builder.setCornersRadius((float)logoffActivity.getResources().getDisplayMetrics().densityDpi / 160.0F * 2.0F).setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF"));
                ((ActivityLogoffConditionsBinding)logoffActivity.getBinding()).btnNext.setBackground(builder.build());
                return;
        }
    }
}
