/*
 * One click listener class serves several home-screen views and picks its action from the index
 * given at construction. Index 0 opens LocationToolActivity, index 1 calls the activity's
 * stopFollowing, and index 2 opens MyActivity. Any other value hides the unread-message badge and
 * opens NoticeActivity.
 */
package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.LocationToolActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.NoticeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener3 implements View.OnClickListener {
    public final int index;
    public final HomeActivity activity;

    /**
     * The index is fixed for the listener's lifetime, so each view needs its own instance with its
     * own index.
     */
    public HomeClickListener3(HomeActivity homeActivity, int index) {
        this.index = index;
        activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int code;
        HomeActivity homeActivity = activity;
    // Only 0, 1 and 2 have their own cases; every other index, negative ones included, falls to
    // the notice-screen branch.
    switch (index) {
        case 0:
            code = HomeActivity.defaultCode;
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            homeActivity.startActivity(new Intent(homeActivity, LocationToolActivity.class));
            return;
        case 1:
            code = HomeActivity.defaultCode;
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            homeActivity.stopFollowing();
            return;
        case 2:
            code = HomeActivity.defaultCode;
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            homeActivity.startActivity(new Intent(homeActivity, MyActivity.class));
            return;
        default:
            code = HomeActivity.defaultCode;
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            // The badge is hidden before the notice screen starts, so the count clears as soon as
            // the user asks for notices, whether or not they read them.
            homeActivity.getBinding().tvMessageNum.setVisibility(View.GONE);
            homeActivity.startActivity(new Intent(homeActivity, NoticeActivity.class));
            return;
        }
    }
}
