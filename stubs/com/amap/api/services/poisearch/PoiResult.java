// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). One page of a keyword search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final int pageCount;
    private final List<SuggestionCity> suggestionCitys;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, int pageCount, List<SuggestionCity> suggestionCitys) {
        this.query = query;
        this.pois = pois;
        this.pageCount = pageCount;
        this.suggestionCitys = suggestionCitys;
    }

    /** The query this page answers (the same object the search was made with). */
    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** When the city has no hit: the cities that have, else empty. */
    public List<SuggestionCity> getSearchSuggestionCitys() {
        return suggestionCitys;
    }
}
