/*
 * Click handler for HomeActivity whose type code, fixed at construction, picks one of six actions:
 * follow the selected position on the map, open personal data, start a trip from the current
 * location, navigate to the selected point, choose an address, or, for any other value, run a
 * start-trip task in the lifecycle scope. The trip-start (type 2) and address (type 4) actions
 * first check the activity's locationPermissions with XXPermissions and ask for them with code 1
 * when they are missing. Each branch reads and writes the activity's own fields, so the listener
 * keeps no state beyond the code.
 */
package app.async;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.hjq.permissions.XXPermissions;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.SelectAddressActivity;
import com.dorsano.databinding.ActivityHomeBinding;

import kotlin.jvm.internal.Intrinsics;
import constant.RecordAction;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int type;

    public HomeClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.isFollowing = true;
                ((ActivityHomeBinding) homeActivity.getBinding()).llCancelFollow.setVisibility(View.VISIBLE);
                AMap aMap = homeActivity.aMap;
                Intrinsics.checkNotNull(aMap);
                // Animates over 500 ms to zoom level 18 centred on selectedPosition;
                // CameraCancelCallback ignores the end of the animation, so nothing waits for it.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(homeActivity.selectedPosition, 18.0f), 500L, new CameraCancelCallback());
                PopupWindow popupWindow = homeActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                // If popupWindow was never set, this throws UninitializedPropertyAccessException
                // after the camera has started moving and the follow flag is already set; the
                // throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                PopupWindow popupWindow2 = homeActivity.popupWindowCenter;
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindowCenter");
                    throw null;
                }
                popupWindow2.dismiss();
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) PersonalDataActivity.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (XXPermissions.isGranted(homeActivity, homeActivity.locationPermissions)) {
                    AMap aMap2 = homeActivity.aMap;
                    Intrinsics.checkNotNull(aMap2);
                    Location myLocation = aMap2.getMyLocation();
                    // If the map has no location fix yet, the tap does nothing and the mileage
                    // text is left as it is.
                    if (myLocation == null) {
                        return;
                    }
                    // The current fix is looked up with the START_RECORD_TRAJECTORY action, and
                    // the mileage display is reset to "0".
                    homeActivity.searchAddress(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), RecordAction.START_RECORD_TRAJECTORY);
                    ((ActivityHomeBinding) homeActivity.getBinding()).tvMileage.setText("0");
                    return;
                }
                // Without the location permissions the tap only asks for them with code 1.
                homeActivity.requestPermissions(1);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, (Class<?>) GPSNaviActivity.class);
                // The selected point's latitude and longitude travel as two separate double extras
                // named "latitude" and "longitude".
                intent.putExtra("latitude", homeActivity.selectedPoi.getLatLng().latitude);
                intent.putExtra("longitude", homeActivity.selectedPoi.getLatLng().longitude);
                homeActivity.startActivity(intent);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (XXPermissions.isGranted(homeActivity, homeActivity.locationPermissions)) {
                    homeActivity.startActivity(new Intent(homeActivity, (Class<?>) SelectAddressActivity.class));
                    return;
                } else {
                    homeActivity.requestPermissions(1);
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The start-trip action is wrapped in an ExecutingTaskLoader and launched in the
                // activity's lifecycle scope, so the coroutine is cancelled when the activity is
                // destroyed.
                HomeStartTripAction homeStartTripAction = new HomeStartTripAction(homeActivity);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(homeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExecutingTaskLoader(homeActivity, homeStartTripAction, null));
                return;
            }
        }
    }
}
