/*
 * Map camera animation callback that ignores both cancellation and completion.
 */
package app.async;

import com.amap.api.maps.AMap;

public final class EmptyCancelableCallback implements AMap.CancelableCallback {

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
    }
}
