package com.amap.api.col._3nsl;

import android.util.Log;
import android.view.View;

/**
 * The app's request-error sink (the name is the one the optimizer gave it). Failed requests are
 * logged and nothing is shown to the user; screens with a network-error page also get that page
 * shown.
 */
public final class j6 {
    private static final String TAG = "RequestError";

    public static void i(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void j(Throwable throwable, View networkErrorPage) {
        i(throwable);
        networkErrorPage.setVisibility(View.VISIBLE);
    }
}
