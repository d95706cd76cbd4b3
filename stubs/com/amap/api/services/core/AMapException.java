// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Result codes of the searches, and their exception.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's answer to a POI id search for an id its place list lacks. */
    public static final int CODE_AMAP_NO_SUCH_POI = 1901;

    public AMapException(String message) {
        super(message);
    }
}
