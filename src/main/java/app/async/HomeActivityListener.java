/*
 * Serves two home-screen callbacks through one object that holds the HomeActivity. A long press on
 * a participant row looks up that participant's latest location and, if there is one, centres the
 * map camera on it. An activity result with RESULT_OK reads a trajectory id from the result
 * intent. It then starts a coroutine on the activity's lifecycle scope that loads that trajectory.
 */
package app.async;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.dorsano.activity.HomeActivity;
import com.dorsano.entity.ResponseLocationList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.callback.ItemLongClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityListener implements ItemLongClickListener, ActivityResultCallback {
    public final HomeActivity activity;

    public HomeActivityListener(HomeActivity activityLog2) {
        this.activity = activityLog2;
    }

    @Override
    public final void onItemLongClick(BaseQuickAdapter baseViewHolder2, View view, int i) {
        HomeActivity activityLog2 = this.activity;
        Intrinsics.checkNotNullParameter((Object)activityLog2, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // A position at or past the end of participantList is ignored, so the long press does
        // nothing.
        if (i < activityLog2.participantList.size()) {
            ResponseLocationList.Data participant = activityLog2.participantList.get(i);
            // Locations are keyed by HomeActivity.toMarkerKey, built from the participant's type
            // and device id. A participant with no entry under that key leaves the camera where it
            // is.
            ResponseLocationList.Data location = activityLog2.locationDataMap.get(HomeActivity.toMarkerKey(participant.getType(), participant.getDeviceId()));
            if (location != null) {
                String latitudeText = location.getLatitude();
                Intrinsics.checkNotNull((Object) latitudeText);
                // Both coordinates are stored as text. A null value fails the checkNotNull before
                // it, and text that is not a number makes parseDouble throw NumberFormatException.
                double latitude = Double.parseDouble(latitudeText);
                String longitudeText = location.getLongitude();
                Intrinsics.checkNotNull((Object) longitudeText);
                LatLng it = new LatLng(latitude, Double.parseDouble(longitudeText));
                activityLog2.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLng(it));
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        int i = HomeActivity.defaultCode;
        HomeActivity activityLog2 = this.activity;
        Intrinsics.checkNotNullParameter((Object) activityLog2, "this$0");
        // Only a RESULT_OK result loads a trajectory. On OK, a missing data intent throws.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            Intrinsics.checkNotNull(data);
            // When the extra is absent the id is -1, and that value is still handed to the loader.
            int trajectoryId = data.getIntExtra("trajectoryId", -1);
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityLog2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrajectoryDetailLoader2(trajectoryId, activityLog2, null));
        }
    }
}
