/*
 * Handles a follow message on the navigation screen. When the message asks for a reroute, the
 * reported point is stored on NaviActivity and a new drive route is calculated through its
 * AMapNavi; other follow messages are ignored.
 */
package app.async;

import com.amap.api.navi.model.NaviLatLng;
import com.dorsano.activity.NaviActivity;
import com.dorsano.websocket.Follow;
import com.dorsano.websocket.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NaviFollowHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NaviActivity activity;

    public NaviFollowHandler(NaviActivity naviActivity) {
        super(1);
        this.activity = naviActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message it = (Message) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The message must be a Follow; any other Message subtype makes the cast throw.
        Follow follow = (Follow) it;
        if (follow.isReroute()) {
            NaviActivity naviActivity = this.activity;
            // The strategy comes from strategyConvert with every preference flag set to false.
            int strategyConvert = naviActivity.getAMapNavi().strategyConvert(false, false, false, false, false);
            ArrayList<NaviLatLng> arrayList = new ArrayList<>();
            String latitude = follow.getLatitude();
            // A null coordinate becomes 0.0; a non-numeric one makes parseDouble throw
            // NumberFormatException.
            naviActivity.latitude = Double.parseDouble(latitude == null ? "0.0" : latitude);
            String longitude = follow.getLongitude();
            naviActivity.longitude = Double.parseDouble(longitude != null ? longitude : "0.0");
            arrayList.add(new NaviLatLng(naviActivity.latitude, naviActivity.longitude));
            naviActivity.getAMapNavi().calculateDriveRoute(arrayList, naviActivity.wayPointList, strategyConvert);
        }
        return Unit.INSTANCE;
    }
}
