/*
 * Handles a dialog button click for one of five activities, picked by the integer given to the
 * constructor. The stored activity is cast to the type its case expects, so an index paired with
 * the wrong activity throws ClassCastException before anything runs. Each case checks the cast
 * target for null and then acts only through that activity's binding, its host context or one of
 * its methods. The dialog and the button index passed to onClick are never read.
 */
package app.async;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.databinding.ActivityPublishTitleCoverBinding;
import com.dorsano.databinding.ActivityTripAddBinding;

import java.util.List;

import app.ui.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 3 select their own cases; 4 and above, and any negative value, all go to the
     * TripAddActivity default.
     */
    public final int action;
    /**
     * Its runtime type must be the activity that the action's case casts to.
     */
    public final BaseBindingActivity target;

    public DialogClickListener2(BaseBindingActivity baseBindingActivity, int i) {
        this.action = i;
        this.target = baseBindingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int action = this.action;
        BaseBindingActivity baseBindingActivity = this.target;
        // The action index picks which screen this dialog button belongs to.
        switch (action) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) baseBindingActivity;
                // A null target passes the cast above, so this check is what throws for a missing
                // activity.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.stopFollowing();
                return;
            case 1:
                PersonalDataActivity personalDataActivity = (PersonalDataActivity) baseBindingActivity;
                // Actions 1, 3 and the default hide the permissions panel and
                // then open the permission settings screen for camera, image and video access.
                Intrinsics.checkNotNullParameter(personalDataActivity, "this$0");
                ((ActivityPersonalDataBinding) personalDataActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                // A new list is built on each click, so nothing shared is handed to XXPermissions.
                List<String> permissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                Context context = personalDataActivity.host;
                // If the activity's host context is null, this throws and the settings screen is
                // not opened, although the panel is already hidden.
                Intrinsics.checkNotNull(context);
                XXPermissions.startPermissionActivity(context, (List<String>) permissions);
                return;
            case 2:
                PublishTaskActivity publishTaskActivity = (PublishTaskActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(publishTaskActivity, "this$0");
                ((ActivityPublishTaskBinding) publishTaskActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                // Case 2 only hides the panel and does not open the permission settings screen.
                return;
            case 3:
                PublishTitleCoverActivity publishTitleCoverActivity = (PublishTitleCoverActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(publishTitleCoverActivity, "this$0");
                ((ActivityPublishTitleCoverBinding) publishTitleCoverActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                List<String> permissions2 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                Context context2 = publishTitleCoverActivity.host;
                Intrinsics.checkNotNull(context2);
                XXPermissions.startPermissionActivity(context2, (List<String>) permissions2);
                return;
            // Any action not handled above, such as 4 or -1, ends up here and needs a
            // TripAddActivity target.
            default:
                TripAddActivity tripAddActivity = (TripAddActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(tripAddActivity, "this$0");
                ((ActivityTripAddBinding) tripAddActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                List<String> permissions3 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                Context context3 = tripAddActivity.host;
                Intrinsics.checkNotNull(context3);
                XXPermissions.startPermissionActivity(context3, (List<String>) permissions3);
                return;
        }
    }
}
