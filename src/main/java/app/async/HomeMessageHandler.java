/*
 * Function1 callback that HomeActivity receives for websocket messages. Whatever the Message
 * holds, it logs the user out by calling logout with the activity's host and returns Unit.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.websocket.Message;

import app.ui.BaseBindingActivity;

/** Lambda for HomeActivity receiving websocket messages. */
public final class HomeMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeActivity activity;

    public HomeMessageHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Message) obj, "it");
        BaseBindingActivity base = activity;
        base.logout(base.host);
        return kotlin.Unit.INSTANCE;
    }
}
