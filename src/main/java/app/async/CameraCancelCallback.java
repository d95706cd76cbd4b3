/*
 * Camera animation callback with empty onCancel and onFinish, so the end or cancellation of the
 * animation triggers nothing.
 */
package app.async;

import com.amap.api.maps.AMap;

public final class CameraCancelCallback implements AMap.CancelableCallback {
    @Override // com.amap.api.maps.AMap.CancelableCallback
    public final void onCancel() {
    }

    @Override // com.amap.api.maps.AMap.CancelableCallback
    public final void onFinish() {
    }
}
