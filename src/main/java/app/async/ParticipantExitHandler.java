/*
 * Handles a participant leaving. Its marker entry is removed from HomeActivity.locationDataMap,
 * the map markers are redrawn, and then the task location is synced.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.websocket.Message;
import com.dorsano.websocket.ParticipantExit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParticipantExitHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeActivity activity;

    public ParticipantExitHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message itt = (Message) obj;
        Intrinsics.checkNotNullParameter(itt, "itt");
        ParticipantExit it = (ParticipantExit) itt;
        HomeActivity activity = this.activity;
        // With an empty map there is nothing to remove or redraw. When the last entry goes, the
        // markers are cleared; otherwise they are rebuilt from the entries that remain.
        // syncTaskLocation runs in every case.
        if (!activity.locationDataMap.isEmpty()) {
            activity.locationDataMap.remove(HomeActivity.toMarkerKey(it.getType(), it.getDeviceId()));
            if (activity.locationDataMap.isEmpty()) {
                activity.clearMarkers();
            } else {
                activity.initMarkerData();
            }
        }
        activity.syncTaskLocation();
        return Unit.INSTANCE;
    }
}
