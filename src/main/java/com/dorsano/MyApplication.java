package com.dorsano;

import app.async.ResultUtils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import b5.HttpFactory;

import httpcache.HttpCache;

import i3.Constants;
import i3.CookieInterceptor;

import j3.AppGlobals;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import l4.HttpClient;

import p5.RxConfig;

import s0.DexInstaller;

/**
 * <p>
 * 自定义Application
 */
public final class MyApplication extends Application {
    public static MyApplication instance;

    /**
     * Runs before onCreate. It installs the secondary dex files, but only when the VM cannot load
     * them itself. A failed install is rethrown, so the app stops at startup instead of running
     * without its classes.
     */
    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // 初始化 MultiDex
        HashSet installedApks = DexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        String message;
        if (DexInstaller.vmHasMultidexSupport) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // On a test Context, the method returns here, so the final status message is not
                // logged.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first, so code run by the later setup steps can already reach
        // MyApplication.instance.
        instance = this;
        getApplicationContext();
        int version = Constants.VERSION;

        //Cookie 持久化目录
        //自定义HttpClient，自己配置Http请求参数
        final HttpClient client;
        // Cookies are stored under an "RxHttpCookie" folder in the external cache directory.
        final File cacheDirectory = new File(getExternalCacheDir(), "RxHttpCookie");
        // Connecting may take up to 30 s. Each read or write may take up to 10 s.
        client = new HttpClient.Builder()
                .cookieJar(new HttpCache(cacheDirectory))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new CookieInterceptor(this))
                .build();

        // The client and the result parser go onto the one shared HttpFactory. Requests made from
        // now on use both.
        HttpFactory factory = HttpFactory.instance;
        factory.client = client;
        // 调试配置
        RxConfig.debug = false;
        RxConfig.segmentPrint = false;
        RxConfig.indentSpaces = 2;
        factory.resultParser = new ResultUtils();

        MMKV.initialize(this);
        // 创建全局单例
        if (AppGlobals.instance == null) {
            synchronized (AppGlobals.class) {
                if (AppGlobals.instance == null) {
                    AppGlobals.instance = new AppGlobals();
                }
            }
        }
    }
}
