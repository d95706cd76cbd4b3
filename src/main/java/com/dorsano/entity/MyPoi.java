/*
 * Describes a map point of interest by title, address, city, a LatLng position and a PoiType. The
 * working constructor takes a title, a position and a bit mask that fills the other fields with
 * defaults, then checks that none of them ended up null. equals, hashCode and toString treat all
 * five fields as the value, while the getters expose only the position and the title.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import com.amap.api.maps.model.LatLng;

import poi.PoiType;

import kotlin.jvm.internal.Intrinsics;

public final class MyPoi {
    private String address;
    private String city;
    private LatLng latLng;
    private PoiType poiType;
    private String title;

    public MyPoi() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16. title, address and city become empty, latLng
        // becomes (0.0, 0.0) and poiType becomes PoiType.FAILED.
        this((String) null, (LatLng) null, 31);
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Unrolled: (((title*31 + address)*31 + city)*31 + latLng)*31 + poiType, with each hash
        // taken directly on the non-null fields.
        return this.poiType.hashCode() + ((this.latLng.hashCode() + ((this.title.hashCode() * 31 + this.address.hashCode()) * 31 + this.city.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String address = this.address;
        String city = this.city;
        LatLng latLng = this.latLng;
        PoiType poiType = this.poiType;
        StringBuilder builder = ResultUtils.concatStrings("MyPoi(title=", title, ", address=", address, ", city=");
        builder.append(city);
        builder.append(", latLng=");
        builder.append(latLng);
        builder.append(", poiType=");
        builder.append(poiType);
        builder.append(")");
        return builder.toString();
    }

    // Each set bit of mask replaces the matching field with its default value.
    public MyPoi(String title, LatLng latLng, int mask) {
        // city starts empty and is cleared to null only when bit 4 is off, the inverse of how
        // address is handled.
        String city = "";
        if ((mask & 1) != 0) {
            title = "";
        }
        // address, city and poiType have no parameter, so only bits 2, 4 and 16 give them values.
        // Without those bits they are still null when they reach Intrinsics.checkNotNullParameter.
        PoiType poiType = null;
        String address;
        if ((mask & 2) != 0) {
            address = "";
        } else {
            address = null;
        }
        if ((mask & 4) == 0) {
            city = null;
        }
        // Example: mask 30 (bits 2, 4, 8 and 16) keeps the caller's title but replaces any given
        // latLng with (0.0, 0.0).
        if ((mask & 8) != 0) {
            latLng = new LatLng(0.0d, 0.0d);
        }
        if ((mask & 16) != 0) {
            poiType = PoiType.FAILED;
        }
        // The checks run in field order, so the error names the first null among title, address,
        // city, latLng and poiType.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(poiType, "poiType");
        this.title = title;
        this.address = address;
        this.city = city;
        this.latLng = latLng;
        this.poiType = poiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPoi)) {
            return false;
        }
        MyPoi myPoi = (MyPoi) obj;
        if (!Intrinsics.areEqual(this.title, myPoi.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, myPoi.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, myPoi.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latLng, myPoi.latLng)) {
            return false;
        }
        // poiType is compared by identity, not through Intrinsics.areEqual like the other fields.
        return this.poiType == myPoi.poiType;
    }
}
