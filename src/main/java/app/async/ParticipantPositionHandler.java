/*
 * Merges a batch of participant positions into HomeActivity.locationDataMap, keyed by
 * toMarkerKey(type, deviceId), and then refreshes the map. Markers are rebuilt with initMarkerData
 * when the set of keys may have changed, and only moved with updateMarkers otherwise;
 * syncTaskLocation follows in both cases.
 */
package app.async;

import com.dorsano.activity.HomeActivity;
import com.dorsano.entity.ResponseLocationList;
import com.dorsano.websocket.Message;
import com.dorsano.websocket.ParticipantPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ParticipantPositionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeActivity activity;

    public ParticipantPositionHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Decides between a full marker rebuild and an in-place update.
        boolean changed = false;
        Message itt = (Message) obj;
        Intrinsics.checkNotNullParameter(itt, "itt");
        ParticipantPosition it = (ParticipantPosition) itt;
        HomeActivity activity = this.activity;
        // An empty map takes every position as new, and the rebuild flag is set even when the
        // batch itself is empty.
        if (activity.locationDataMap.isEmpty()) {
            List<ParticipantPosition.Position> positionList = it.getPositionList();
            Iterator<ParticipantPosition.Position> iterator = positionList.iterator();
            while (iterator.hasNext()) {
                ParticipantPosition.Position data = iterator.next();
                Map<String, ResponseLocationList.Data> map = activity.locationDataMap;
                String markerKey = HomeActivity.toMarkerKey(data.getType(), data.getDeviceId());
                String avatar = data.getAvatar();
                long deviceId = data.getDeviceId();
                String deviceName = data.getDeviceName();
                String latitude = data.getLatitude();
                String longitude = data.getLongitude();
                String reportTime = data.getReportTime();
                String speed = data.getSpeed();
                long userId = data.getUserId();
                String userName = data.getUserName();
                String nickName = data.getNickName();
                int type = data.getType();
                long carId = data.getCarId();
                String carNumber = data.getCarNumber();
                // Each position is copied into a ResponseLocationList.Data, with userId and carId
                // boxed; a repeated key within one batch keeps the later position.
                ResponseLocationList.Data locationData = new ResponseLocationList.Data(avatar, deviceId, deviceName, latitude, longitude, reportTime, speed, Long.valueOf(userId), userName, nickName, type, Long.valueOf(carId), carNumber);
                map.put(markerKey, locationData);
            }
            changed = true;
        } else {
            // For a non-empty map, put overwrites keys it already holds, so only new keys grow the
            // size. With A and B stored, a batch of A and C gives size 3 and a rebuild, while a
            // batch of A and B leaves size 2 and only moves the markers.
            int size = activity.locationDataMap.size();
            Iterator<ParticipantPosition.Position> positionIterator = it.getPositionList().iterator();
            while (positionIterator.hasNext()) {
                ParticipantPosition.Position position = positionIterator.next();
                activity.locationDataMap.put(HomeActivity.toMarkerKey(position.getType(), position.getDeviceId()), new ResponseLocationList.Data(position.getAvatar(), position.getDeviceId(), position.getDeviceName(), position.getLatitude(), position.getLongitude(), position.getReportTime(), position.getSpeed(), Long.valueOf(position.getUserId()), position.getUserName(), position.getNickName(), position.getType(), Long.valueOf(position.getCarId()), position.getCarNumber()));
            }
            if (size != activity.locationDataMap.size()) {
                changed = true;
            }
        }
        // initMarkerData redraws from the whole map; updateMarkers is used when no key was added.
        if (changed) {
            activity.initMarkerData();
        } else {
            activity.updateMarkers();
        }
        activity.syncTaskLocation();
        return Unit.INSTANCE;
    }
}
