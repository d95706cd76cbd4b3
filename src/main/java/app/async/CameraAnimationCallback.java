/*
 * Ends the home screen's first-fix camera move: when the map animation finishes it clears the
 * activity's initialFlag, while a cancelled animation leaves the flag set.
 */
package app.async;

import com.amap.api.maps.AMap;
import com.dorsano.activity.HomeActivity;

public final class CameraAnimationCallback implements AMap.CancelableCallback {
    public final HomeActivity activity;

    public CameraAnimationCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.amap.api.maps.AMap.CancelableCallback
    public final void onCancel() {
    }

    @Override // com.amap.api.maps.AMap.CancelableCallback
    public final void onFinish() {
        this.activity.initialFlag = false;
    }
}
