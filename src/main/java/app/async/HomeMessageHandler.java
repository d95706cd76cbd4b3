package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.websocket.Message;

import app.ui.BaseBindingActivity;

/** Lambda for HomeActivity receiving websocket messages. */
public final class HomeMessageHandler extends v3.l_2 implements u3.l_2 {
    public final HomeActivity activity;

    public HomeMessageHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object i(Object obj) {
        v3.j_2.e((Message) obj, "it");
        int i = HomeActivity.defaultCode;
        BaseBindingActivity base = activity;
        // Any message arriving here logs the user out through base.host.
        base.logout(base.host);
        return l3.g_2.a;
    }
}
