/*
 * Map camera-animation callback that does nothing when the animation finishes or is cancelled.
 */
package app.async;

import com.amap.api.maps.AMap;

public final class MapCameraCallback implements AMap.CancelableCallback {

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
    }
}
