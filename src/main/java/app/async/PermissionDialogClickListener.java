/*
 * Handles button presses in permission dialogs for several screens; the type code fixed at
 * construction says which activity the held BaseBindingActivity is and what to do. Every type
 * hides that screen's permission banner. Type 0 (home) then opens the system permission settings
 * for the location permissions, and the default type (task editing) opens them for camera, media
 * images and media video, while types 1 to 3 only hide the banner. The which argument is never
 * read, so every dialog button does the same thing.
 */
package app.async;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityHomeBinding;
import com.dorsano.databinding.ActivityPersonalDataBinding;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.databinding.ActivityPublishTitleCoverBinding;
import com.dorsano.databinding.ActivityTripAddBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseBindingActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseBindingActivity activity;
    public final int type;

    public PermissionDialogClickListener(BaseBindingActivity baseBindingActivity, int type) {
        this.type = type;
        this.activity = baseBindingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TripAddActivity tripAddActivity;
        HomeActivity homeActivity;
        BaseBindingActivity tripAddActivity2;
        // Each branch casts activity to one specific class, so a type code paired with a different
        // activity throws ClassCastException.
        switch (this.type) {
            case 0: {
                homeActivity = (HomeActivity) this.activity;
                // The banner is hidden before the settings page is opened.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                ((ActivityHomeBinding) homeActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                // The settings page is opened from host rather than from the activity itself; a
                // null host throws at the check below.
                BaseBindingActivity foundation = homeActivity.host;
                Intrinsics.checkNotNull(foundation);
                XXPermissions.startPermissionActivity((Context) foundation, (List) homeActivity.locationPermissions);
                return;
            }
            case 1: {
                tripAddActivity2 = (PersonalDataActivity) this.activity;
                Intrinsics.checkNotNullParameter(tripAddActivity2, "this$0");
                ((ActivityPersonalDataBinding) tripAddActivity2.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                return;
            }
            case 2: {
                BaseBindingActivity publishTitleCoverActivity = (PublishTitleCoverActivity) this.activity;
                Intrinsics.checkNotNullParameter(publishTitleCoverActivity, "this$0");
                ((ActivityPublishTitleCoverBinding) publishTitleCoverActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                return;
            }
            case 3: {
                tripAddActivity = (TripAddActivity) this.activity;
                Intrinsics.checkNotNullParameter(tripAddActivity, "this$0");
                ((ActivityTripAddBinding) tripAddActivity.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                return;
            }
            default: {
                // Any code other than 0 to 3 lands here and expects an UpdateTaskActivity whose
                // binding is an ActivityPublishTaskBinding.
                tripAddActivity2 = (UpdateTaskActivity) this.activity;
                Intrinsics.checkNotNullParameter(tripAddActivity2, "this$0");
                ((ActivityPublishTaskBinding) tripAddActivity2.getBinding()).includePermissions.clPermissions.setVisibility(View.GONE);
                // This permission list is built fresh on each press and does not come from the
                // activity.
                ArrayList permissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA",
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                BaseBindingActivity foundation2 = tripAddActivity2.host;
                Intrinsics.checkNotNull(foundation2);
                XXPermissions.startPermissionActivity((Context) foundation2, (List) permissions);
                return;
            }
        }
    }
}
