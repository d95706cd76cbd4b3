package app.async;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.dorsano.activity.NaviActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a result map and starts NaviInitDataCoroutine2 with it on the activity.
 */
public final class NaviResultLambda extends Lambda implements Function1 {
    public final NaviActivity activity;

    public NaviResultLambda(NaviActivity naviActivity) {
        super(1);
        activity = naviActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Map argument throws ClassCastException here.
        Map map = (Map) o;
        NaviActivity naviActivity = activity;
        LifecycleCoroutineScopeImpl lifecycleScope = androidx.activity.n_2.w(naviActivity);
        j4.c_2 defaultDispatcher = d4.h0_2.a;
        androidx.activity.n_2.y(lifecycleScope, i4.l_2.a, new NaviInitDataCoroutine2(naviActivity, map, null), 2);
        return Unit.INSTANCE;
    }
}
