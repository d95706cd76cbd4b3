package com.dorsano.jobs;

import android.content.Intent;

import com.dorsano.entity.LoginBean;
import com.dorsano.websocket.WebsocketManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.storage.AppGlobals;
import backend.BackendServer;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Logs in over HTTP (SMS code) and keeps the login where the app's login code keeps it; calls the backend. */
final class AppLogin {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int counter;

    private AppLogin() {
    }

    /** A phone number no other test has used. */
    static String freshPhone() {
        return String.format("1391200%04d", ++counter);
    }

    /** Logs the phone in over HTTP (registering it on first use), storing nothing: another user's session. */
    static LoginBean loginBean(BackendServer server, String phone) throws IOException {
        call(server, "GET", "api/v1/user/getPhoneValidCode?phone=" + phone, null, "");
        JsonObject body = JsonParser.parseString("{\"loginType\":2,\"phone\":{\"phone\":\"" + phone
                + "\",\"validCode\":\"" + server.lastSmsCode(phone) + "\",\"type\":1}}").getAsJsonObject();
        return new Gson().fromJson(call(server, "POST", "api/v1/user/login", body, ""), LoginBean.class);
    }

    /**
     * Logs the phone in and stores user, id and token like the app's login. The previous test's
     * websocket is closed first, as logging out does: a new login would otherwise push it offline.
     */
    static LoginBean login(BackendServer server, String phone) throws IOException {
        WebsocketManager.INSTANCE.disconnect();
        LoginBean bean = loginBean(server, phone);
        AppGlobals.save(true, "privacyCompliance");
        AppGlobals.saveId(bean.getData().getId());
        AppGlobals.saveUser(bean.getData().getUserInfo());
        AppGlobals.save(bean.getData().getToken(), "tk");
        AppGlobals.save(false, "isTemp");
        AppGlobals.mv.removeValueForKey("isRegister");
        return bean;
    }

    /** Calls the backend with the token given, or with the one the app holds (null); json null sends no body. */
    static JsonObject call(BackendServer server, String method, String pathAndQuery, JsonObject json, String token)
            throws IOException {
        Request.Builder request = new Request.Builder().url(HttpUrl.get(server.baseUrl() + pathAndQuery));
        String tk = token != null ? token : AppGlobals.mv.decodeString("tk");
        if (tk != null && !tk.isEmpty()) {
            request.header("tk", tk);
        }
        request.method(method, json == null ? null
                : RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8")));
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static JsonObject get(BackendServer server, String pathAndQuery) throws IOException {
        return call(server, "GET", pathAndQuery, null, null);
    }

    /** The My page, started with the Intent the home screen's "My" button sends. */
    static com.dorsano.activity.MyActivity myPage() {
        return Robolectric.buildActivity(com.dorsano.activity.MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dorsano.activity.MyActivity.class)).setup().get();
    }

    /** Presses a dialog's OK button (the dialog hands the click on through the main looper). */
    static void ok(android.app.AlertDialog dialog) {
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while: for a reply that changes nothing to see. */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
