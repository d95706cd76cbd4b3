// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Coordinate-to-address lookups from the place list, answered on
// the main looper: the nearest place within 50 km gives the province, city, district, township and street.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    /** Coordinate type of a query point: AMap's own. */
    public static final String AMAP = "autonavi";
    private static final double AREA_RANGE = 50_000;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint at = query.getPoint();
        RegeocodeAddress a = new RegeocodeAddress();
        PlaceBook.Place near = PlaceBook.nearest(at);
        if (near != null && near.distanceTo(at) <= AREA_RANGE) {
            a.country = "中国";
            a.province = near.province;
            a.city = near.city;
            a.district = near.district;
            a.township = near.township;
            a.streetNumber = new StreetNumber(near.street, near.number);
            if (!near.street.isEmpty()) a.roads.add(near.street);
            if (near.distanceTo(at) <= query.getRadius()) a.building = near.name;
            a.formatAddress = near.province + (near.city.equals(near.province) ? "" : near.city) + near.district + near.township + near.street + near.number;
        }
        if ("all".equals(query.getExtensions())) {
            List<PlaceBook.Place> around = new ArrayList<>();
            for (PlaceBook.Place p : PlaceBook.all()) if (p.distanceTo(at) <= query.getRadius()) around.add(p);
            around.sort((p1, p2) -> Double.compare(p1.distanceTo(at), p2.distanceTo(at)));
            for (PlaceBook.Place p : around) a.pois.add(p.toPoiItem());
        }
        RegeocodeResult result = new RegeocodeResult(query, a);
        OnGeocodeSearchListener l = listener;
        if (l != null) PlaceBook.answer(() -> l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
