// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). What an input-tips request asks for.
package com.amap.api.services.help;

public final class InputtipsQuery {
    private final String keyword, city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
