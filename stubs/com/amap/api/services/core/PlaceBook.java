// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). The place list every search answers from: places.json, shipped
// next to these classes (com/amap/api/services/places.json on the class path), with keyword and distance helpers.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceBook {
    private static List<Place> places;

    private PlaceBook() {
    }

    public static final class Place {
        public final String id, name, address, province, city, cityCode, adCode, district, township, street, number;
        public final LatLonPoint point;

        Place(JSONObject o) throws JSONException {
            id = o.getString("id");
            name = o.getString("name");
            address = o.getString("address");
            province = o.getString("province");
            city = o.getString("city");
            cityCode = o.getString("citycode");
            adCode = o.getString("adcode");
            district = o.getString("district");
            township = o.getString("township");
            street = o.getString("street");
            number = o.getString("number");
            point = new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"));
        }

        public PoiItem toPoiItem() {
            return new PoiItem(id, point, name, address);
        }

        /** Metres to p. */
        public double distanceTo(LatLonPoint p) {
            return AMapUtils.calculateLineDistance(new LatLng(point.getLatitude(), point.getLongitude()), new LatLng(p.getLatitude(), p.getLongitude()));
        }

        /** Whether the place lies in the named city (a name like "北京" or "北京市", a city code or an area code); any city when empty. */
        public boolean inCity(String c) {
            return c == null || c.trim().isEmpty() || city.contains(c.trim()) || c.contains(city) || c.equals(cityCode) || c.equals(adCode);
        }

        /** Whether the name or the address contains the keyword (ignoring case). */
        public boolean matches(String keyword) {
            String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
            return !k.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(k) || address.toLowerCase(Locale.ROOT).contains(k));
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = PlaceBook.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                if (in == null) throw new IllegalStateException("com/amap/api/services/places.json is not on the class path");
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
                places = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json cannot be read", e);
            }
        }
        return places;
    }

    /** The place nearest to p. */
    public static Place nearest(LatLonPoint p) {
        Place best = null;
        for (Place place : all()) if (best == null || place.distanceTo(p) < best.distanceTo(p)) best = place;
        return best;
    }

    /** Runs the answer later on the main looper, as the searches answer asynchronously. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
