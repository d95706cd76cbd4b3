// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). One input tip: a place whose name or address fits the typed text.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public final class Tip {
    private final String poiID, name, address, district;
    private final LatLonPoint point;

    public Tip(String poiID, String name, String address, String district, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
        this.district = district;
        this.point = point;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** City and district, e.g. 北京市东城区. */
    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
