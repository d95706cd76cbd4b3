package i3;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token: a request that does not set its own "tk" header gets the token stored
 * under "tk". Requests that set one by hand (the temporary token) keep theirs.
 */
public final class CookieInterceptor implements Interceptor {

    public CookieInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("tk") == null) {
            String tk = MMKV.defaultMMKV().decodeString("tk");
            if (tk != null && !tk.isEmpty()) {
                request = request.newBuilder().header("tk", tk).build();
            }
        }
        return chain.proceed(request);
    }
}
