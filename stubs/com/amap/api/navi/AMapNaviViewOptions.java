// Stand-in for the AMap SDK (the real one can't be used here: its navigation engine needs Android-only native
// libraries and it calls the maker's servers). Display options of AMapNaviView.
package com.amap.api.navi;

import android.graphics.Bitmap;

public final class AMapNaviViewOptions {
    private boolean autoDrawRoute = true, trafficLine = true, autoLockCar = true;
    private Bitmap carBitmap;

    /** Draw the selected route on the view's map. */
    public void setAutoDrawRoute(boolean autoDrawRoute) {
        this.autoDrawRoute = autoDrawRoute;
    }

    public boolean isAutoDrawRoute() {
        return autoDrawRoute;
    }

    /** Colour the route by traffic; kept only (the stand-in has no traffic data). */
    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }

    public boolean isTrafficLine() {
        return trafficLine;
    }

    /** Keep the camera on the vehicle while navigating. */
    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    /** The vehicle icon; null keeps a plain marker. */
    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }
}
