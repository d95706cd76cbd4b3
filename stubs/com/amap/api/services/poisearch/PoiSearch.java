// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Keyword and id searches over the place list, answered on the
// main looper: the places in the query's city whose name or address contains the keyword, a page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** The query's page (pageNum counts from 0) of the matching places. */
    public void searchPOIAsyn() {
        Query q = query;
        List<PoiItem> hits = new ArrayList<>();
        Map<String, SuggestionCity> elsewhere = new LinkedHashMap<>();
        for (PlaceBook.Place p : PlaceBook.all()) {
            if (!p.matches(q.getQueryString())) continue;
            if (p.inCity(q.getCity())) hits.add(p.toPoiItem());
            else elsewhere.put(p.city, new SuggestionCity(p.city, p.cityCode, p.adCode.substring(0, 4) + "00"));
        }
        int size = Math.max(1, q.getPageSize()), from = Math.min(hits.size(), q.getPageNum() * size);
        ArrayList<PoiItem> page = new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size)));
        List<SuggestionCity> suggestions = hits.isEmpty() ? new ArrayList<>(elsewhere.values()) : new ArrayList<>();
        PoiResult result = new PoiResult(q, page, (hits.size() + size - 1) / size, suggestions);
        OnPoiSearchListener l = listener;
        if (l != null) PlaceBook.answer(() -> l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    /** The place with this id; null and CODE_AMAP_NO_SUCH_POI when the list has none. */
    public void searchPOIIdAsyn(String id) {
        PoiItem item = null;
        for (PlaceBook.Place p : PlaceBook.all()) if (p.id.equals(id)) item = p.toPoiItem();
        PoiItem found = item;
        OnPoiSearchListener l = listener;
        if (l != null) PlaceBook.answer(() -> l.onPoiItemSearched(found, found != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_NO_SUCH_POI));
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20, pageNum;
        private boolean distanceSort = true, requireSubPois;

        /** Keyword, category (not used by the stand-in's list) and city; an empty city means the whole country. */
        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** Kept only: the stand-in's searches have no centre to sort by distance from. */
        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        /** Kept only: the places in the list have no sub-places. */
        public void requireSubPois(boolean requireSubPois) {
            this.requireSubPois = requireSubPois;
        }

        public boolean isRequireSubPois() {
            return requireSubPois;
        }
    }
}
