/*
 * Single-argument callback that receives a map and hands it, together with the NaviActivity, to a
 * NaviInitDataCoroutine2. That coroutine is launched on the activity's lifecycle scope.
 */
package app.async;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorsano.activity.NaviActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NaviResultLambda extends Lambda implements Function1 {
    public final NaviActivity activity;

    public NaviResultLambda(NaviActivity naviActivity) {
        super(1);
        activity = naviActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check; a value that is not a Map throws
        // ClassCastException.
        Map map = (Map) o;
        NaviActivity naviActivity = activity;
        LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(naviActivity);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Launching on the main dispatcher inside lifecycleScope ties the work to the activity, so
        // it is cancelled when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NaviInitDataCoroutine2(naviActivity, map, null));
        // The launched Job is not kept, and Unit is returned because Function1 must return a
        // value.
        return Unit.INSTANCE;
    }
}
