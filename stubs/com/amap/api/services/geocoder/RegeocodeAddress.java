// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). The address found for a coordinate; empty strings where the
// place list knows nothing (GeocodeSearch fills it).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeAddress {
    String formatAddress = "", building = "", city = "", country = "", district = "", neighborhood = "", province = "", township = "";
    StreetNumber streetNumber = new StreetNumber("", "");
    final List<String> roads = new ArrayList<>(), crossroads = new ArrayList<>(), aois = new ArrayList<>();
    final List<PoiItem> pois = new ArrayList<>();

    public String getFormatAddress() {
        return formatAddress;
    }

    /** The place the point lies on (within the query radius), else empty. */
    public String getBuilding() {
        return building;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    /** Empty: the place list has no neighbourhoods. */
    public String getNeighborhood() {
        return neighborhood;
    }

    public String getProvince() {
        return province;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    /** Road names. */
    public List<String> getRoads() {
        return roads;
    }

    /** Empty: the place list has no junctions. */
    public List<String> getCrossroads() {
        return crossroads;
    }

    /** Empty: the place list has no areas of interest. */
    public List<String> getAois() {
        return aois;
    }

    /** Places within the query radius, nearest first (only for extensions "all"). */
    public List<PoiItem> getPois() {
        return pois;
    }
}
