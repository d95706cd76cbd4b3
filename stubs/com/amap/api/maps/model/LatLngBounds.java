// Stand-in for the AMap SDK (the real one can't be used here: its map renderer needs Android-only native
// libraries and it calls the maker's servers). The smallest box holding the included points.
package com.amap.api.maps.model;

public final class LatLngBounds {
    /** Both null when no point was included. */
    public final LatLng southwest, northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng p) {
            if (Double.isNaN(south)) {
                south = north = p.latitude;
                west = east = p.longitude;
            } else {
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                west = Math.min(west, p.longitude);
                east = Math.max(east, p.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            return Double.isNaN(south) ? new LatLngBounds(null, null) : new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
