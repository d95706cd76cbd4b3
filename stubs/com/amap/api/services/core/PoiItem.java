// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). A place found by a search.
package com.amap.api.services.core;

public final class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint latLonPoint;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** The name, as the app shows it. */
    @Override
    public String toString() {
        return title;
    }
}
