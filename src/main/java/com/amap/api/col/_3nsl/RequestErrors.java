package com.amap.api.col._3nsl;

import android.util.Log;
import android.view.View;

/**
 * The app's request-error sink. Failed requests are logged and nothing is shown to the user;
 * screens with a network-error page also get that page shown.
 */
public final class RequestErrors {
    private static final String TAG = "RequestError";

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logAndShow(Throwable throwable, View networkErrorPage) {
        log(throwable);
        networkErrorPage.setVisibility(View.VISIBLE);
    }
}
