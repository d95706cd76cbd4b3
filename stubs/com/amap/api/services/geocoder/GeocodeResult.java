// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Only a parameter type of OnGeocodeSearchListener: the app
// makes no address-to-coordinate searches, so the stand-in never produces one.
package com.amap.api.services.geocoder;

public final class GeocodeResult {
}
