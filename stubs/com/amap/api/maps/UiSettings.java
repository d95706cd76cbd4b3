// Stand-in for the AMap SDK (the real one can't be used here: its map renderer needs Android-only native
// libraries and it calls the maker's servers). Keeps the gesture and control flags the app sets.
package com.amap.api.maps;

public final class UiSettings {
    private boolean rotateGestures = true, tiltGestures = true, zoomControls = true;
    private int logoBottomMargin;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }
}
