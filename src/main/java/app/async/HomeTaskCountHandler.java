/*
 * One-argument function that casts a websocket message to TaskCount, narrows its count to int and
 * passes it to HomeActivity.updateTaskCount for the bound activity.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.websocket.Message;
import com.dorsano.websocket.TaskCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeTaskCountHandler extends Lambda implements Function1 {

    public final HomeActivity activity;

    public HomeTaskCountHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Message message = (Message) o;
        // Any Message that is not a TaskCount fails this cast with ClassCastException.
        int count = (int) ((TaskCount) message).getCount();
        HomeActivity.updateTaskCount(this.activity, count);
        return Unit.INSTANCE;
    }

}
