/*
 * Replaces the home screen's participant list with the values of a received map, then hands that
 * list to the avatar adapter the activity holds. It runs as a one-argument Kotlin function object,
 * so the map arrives as an untyped Object.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import app.adapter.HomeAvatarAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class HomeDataLambda extends Lambda implements Function1 {

    public final HomeActivity activity;

    public HomeDataLambda(HomeActivity activity) {
        // The argument 1 declares the function's arity: one parameter.
        super(1);
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;

        // 获取数据集中的值并赋值给参与者列表
        activity.participantList = kotlin.collections.CollectionsKt.toMutableList(map.values());

        // 更新适配器数据
        HomeAvatarAdapter adapter = (HomeAvatarAdapter) activity.participantAdapter.getValue();

        adapter.setList(activity.participantList);

        return Unit.INSTANCE;
    }


}
