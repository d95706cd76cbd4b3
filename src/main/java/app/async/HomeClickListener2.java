/*
 * Click handler for the home map screen, one instance per button, with the integer action choosing
 * what happens. Action 0 closes the popup and starts navigation with the selected position and
 * ids. Action 1 recentres the map on the device location, and 2 hides the navigation panel and the
 * selection marker. Action 3 opens the personal page. Action 4 and any other value open the
 * publish or join screen, but only once location permission is granted.
 */
package app.async;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.hjq.permissions.XXPermissions;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.JoinTaskActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.NaviActivity;
import com.dorsano.activity.PublishActivityActivity;
import com.dorsano.databinding.ActivityHomeBinding;

public final class HomeClickListener2 implements View.OnClickListener {

    public final int action;
    public final HomeActivity activity;

    public HomeClickListener2(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0: {
                PopupWindow popupWindow = homeActivity.popupWindow;
                popupWindow.dismiss();
                Intent intent = new Intent(homeActivity, NaviActivity.class);
                LatLng latLng = homeActivity.selectedPosition;
                // The ternary yields a boxed Double, so the Serializable overload of putExtra is
                // chosen. With no selected position both extras are null rather than 0.0.
                intent.putExtra("latitude", latLng != null ? Double.valueOf(latLng.latitude) : null);
                LatLng latLng2 = homeActivity.selectedPosition;
                intent.putExtra("longitude", latLng2 != null ? Double.valueOf(latLng2.longitude) : null);
                intent.putExtra("taskId", homeActivity.selectedIndex);
                intent.putExtra("deviceId", homeActivity.userId);
                intent.putExtra("targetDeviceId", homeActivity.trajectoryId);
                homeActivity.startActivity(intent);
                return;
            }
            case 1: {
                // Without location permission the screen is asked to request it with code 1. The
                // publish and join buttons below use code 2.
                if (!XXPermissions.isGranted(homeActivity, homeActivity.locationPermissions)) {
                    homeActivity.requestPermissions(1);
                    return;
                }
                AMap aMap = homeActivity.aMap;
                Location myLocation = aMap.getMyLocation();
                // getMyLocation gives null until the map has a location, and in that case the
                // click does nothing.
                if (myLocation == null) {
                    return;
                }
                // Moves the camera to the current location at zoom 16.5, animated over 500 ms.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 16.5f), 500L, new MapCameraCallback());
                return;
            }
            case 2: {
                ((ActivityHomeBinding) homeActivity.getBinding()).clNavi.setVisibility(View.GONE);
                // The marker is only hidden. The selected position and ids on the screen are left
                // as they are for a later tap.
                Marker marker = homeActivity.mapSelectionMarker;
                marker.setVisible(false);
                return;
            }
            case 3: {
                homeActivity.startActivity(new Intent(homeActivity, MyActivity.class));
                return;
            }
            case 4: {
                // Publish and join both request permission with code 2 and open their screen only
                // once permission is granted.
                if (!XXPermissions.isGranted(homeActivity, homeActivity.locationPermissions)) {
                    homeActivity.requestPermissions(2);
                    return;
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, PublishActivityActivity.class));
                    return;
                }
            }
            default: {
                if (!XXPermissions.isGranted(homeActivity, homeActivity.locationPermissions)) {
                    homeActivity.requestPermissions(2);
                    return;
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, JoinTaskActivity.class));
                    return;
                }
            }
        }
    }
}
