/*
 * Sets up process-wide services at app start. attachBaseContext installs MultiDex before anything
 * else runs. onCreate then publishes the singleton and builds one OkHttpClient that keeps cookies
 * on disk and runs a cookie interceptor. It gives that client and a result parser to
 * RxHttpPlugins, sets logging and the request domain, initializes MMKV and creates the AppGlobals
 * singleton. Screens that send requests or read MMKV depend on this having run first.
 */
package com.dorsano;

import app.async.ResultUtils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import rxhttp.RxHttpPlugins;

import httpcache.HttpCache;

import i3.Constants;
import i3.CookieInterceptor;

import app.storage.AppGlobals;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.utils.LogUtil;

import androidx.multidex.MultiDex;

/**
 * <p>
 * 自定义Application
 */
public final class MyApplication extends Application {
    /**
     * Set at the start of onCreate and null before that.
     */
    public static MyApplication instance;

    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // 初始化 MultiDex
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        getApplicationContext();
        int version = Constants.VERSION;

        //Cookie 持久化目录
        //自定义HttpClient，自己配置Http请求参数
        final OkHttpClient client;
        // Cookies persist in an "RxHttpCookie" folder under the app's external cache directory.
        final File cacheDirectory = new File(getExternalCacheDir(), "RxHttpCookie");
        // Connecting may take up to 30 s, while reads and writes each time out after 10 s.
        client = new OkHttpClient.Builder()
                .cookieJar(new HttpCache(cacheDirectory))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CookieInterceptor(this))
                .build();

        // The client and the result parser go onto the one shared RxHttpPlugins. Requests made from
        // now on use both.
        RxHttpPlugins factory = RxHttpPlugins.instance;
        factory.client = client;
        // 调试配置
        LogUtil.debug = false;
        LogUtil.segmentPrint = false;
        LogUtil.indentSpaces = 2;
        factory.resultParser = new ResultUtils();
        // Request paths such as "/api/..." are resolved against the app's server address.
        RxHttpPlugins.setDomain(com.amap.api.col._3nsl.ServerAddresses.api);

        // MMKV has to be initialized before any MMKV instance is opened, so this runs during
        // startup.
        MMKV.initialize(this);
        // 创建全局单例
        if (AppGlobals.instance == null) {
            // Double-checked creation takes the lock only while the field is still null. The inner
            // check stops a second caller from replacing an instance that was created in the
            // meantime.
            synchronized (AppGlobals.class) {
                if (AppGlobals.instance == null) {
                    AppGlobals.instance = new AppGlobals();
                }
            }
        }
    }
}
