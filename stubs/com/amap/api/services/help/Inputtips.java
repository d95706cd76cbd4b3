// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Input tips from the place list: every place whose name or
// address contains the keyword, those in the query's city first, at most ten, answered on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    private static final int MAX_TIPS = 10;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        for (PlaceBook.Place p : PlaceBook.all()) {
            if (p.matches(query.getKeyword())) (p.inCity(query.getCity()) ? inCity : elsewhere).add(new Tip(p.id, p.name, p.address, p.city + p.district, p.point));
        }
        inCity.addAll(elsewhere);
        List<Tip> tips = new ArrayList<>(inCity.subList(0, Math.min(MAX_TIPS, inCity.size())));
        InputtipsListener l = listener;
        if (l != null) PlaceBook.answer(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }
}
