/*
 * Kotlin one-argument function that takes a websocket message and reads it as a MessageCount. It
 * narrows the count to int, launches SetMsgBadgeTask with that count in the home activity's
 * lifecycle scope, and returns Unit.
 */
package app.async;


import com.dorsano.activity.HomeActivity;
import com.dorsano.websocket.Message;
import com.dorsano.websocket.MessageCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeMessageCountHandler extends Lambda implements Function1 {

    public final HomeActivity activity;

    public HomeMessageCountHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Message message = (Message) o;
        // The cast requires a MessageCount, so any other Message subtype passed here throws
        // ClassCastException; the count is narrowed to int before use.
        int msgCount = (int) ((MessageCount) message).getCount();
        HomeActivity activity = this.activity;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SetMsgBadgeTask(msgCount, activity, null));
        return Unit.INSTANCE;
    }

}
