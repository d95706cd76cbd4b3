/*
 * Activity-result contract that opens SearchPoiActivity to pick a point of interest and applies
 * the returned Poi to RestRouteShowActivity's route. createIntent passes the requested point type
 * to the picker. parseResult then uses the activity's own pointType, not that input, to decide
 * whether the pick becomes the start, the end or a new waypoint, and updates taskInfo, the labels,
 * the matching map marker and startList, endList or wayList. Once an end location name exists, it
 * clears old overlays and asks AMapNavi for a drive route over those lists; a cancelled pick
 * finishes the activity.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.activity.SearchPoiActivity;
import com.dorsano.entity.TaskDetailBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The input is the point type sent to the picker; the output is the chosen Poi, or an empty Poi
 * when the picker is cancelled.
 */
public final class PoiPickerContract extends ActivityResultContract<Integer, Poi> {
    public final RestRouteShowActivity activity;

    public PoiPickerContract(RestRouteShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(Context context, Integer pointType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The intent is built from the stored activity rather than the supplied context, which is
        // only null-checked.
        final Intent intent = new Intent(activity, SearchPoiActivity.class);
        // Unboxing a null pointType throws NullPointerException.
        intent.putExtra("pointType", pointType.intValue());
        return intent;
    }

    @Override
    public final Poi parseResult(int resultCode, Intent intent) {
        RestRouteShowActivity activity = this.activity;
        Poi poi;
        if (resultCode == Activity.RESULT_OK) {
            // A result intent without a "poi" extra yields null here, and the checkNotNull at the
            // top of each case then throws.
            poi = intent != null ? intent.getParcelableExtra("poi") : null;
            // These are the activity's own lists, not copies, so the clear and add calls below
            // change the activity's route state directly.
            ArrayList<NaviLatLng> wayPoints = activity.wayList;
            ArrayList<NaviLatLng> endPoints = activity.endList;
            ArrayList<NaviLatLng> startPoints = activity.startList;
            // A picked POI name holds "name-address".
            switch (activity.pointType) {
                // Start point: the coordinates are stored as strings in taskInfo and then parsed
                // back into doubles for startPoint and the marker.
                case 0: {
                    Intrinsics.checkNotNull(poi);
                    final String pickedName = poi.getName();
                    Intrinsics.checkNotNullExpressionValue(pickedName, "poi!!.name");
                    // An empty name skips every update in this case, but the route check after the
                    // switch still runs.
                    if (pickedName.length() > 0) {
                        activity.taskInfo.getBeginLocation().setLatitude(String.valueOf(poi.getCoordinate().latitude));
                        activity.taskInfo.getBeginLocation().setLongitude(String.valueOf(poi.getCoordinate().longitude));
                        TaskDetailBean.Data.BeginLocation beginLocation = activity.taskInfo.getBeginLocation();
                        final String name = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "poi.name");
                        // Splitting on "-" gives the name as part 0 and the address as part 1, so
                        // "Park-Main St 1" yields "Park" and "Main St 1". A name with no "-" makes
                        // get(1) throw IndexOutOfBoundsException, and text after a second dash
                        // ends up in a later part that is dropped.
                        beginLocation.setLocation((String) kotlin.text.StringsKt.split(name, new String[]{"-"}, false, 0).get(0));
                        TaskDetailBean.Data.BeginLocation beginLocation2 = activity.taskInfo.getBeginLocation();
                        final String name2 = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "poi.name");
                        beginLocation2.setLocationAddress((String) kotlin.text.StringsKt.split(name2, new String[]{"-"}, false, 0).get(1));
                        activity.getBinding().tvName.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(0));
                        activity.getBinding().tvAddress.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(1));
                        activity.getBinding().tvLon.setText(String.valueOf(poi.getCoordinate().longitude));
                        activity.getBinding().tvLat.setText(String.valueOf(poi.getCoordinate().latitude));
                        // startPoint is parsed back from the stored strings, so it holds exactly
                        // what taskInfo holds.
                        activity.startPoint = new NaviLatLng(Double.parseDouble(activity.taskInfo.getBeginLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getBeginLocation().getLongitude()));
                        // startMarker must already be on the map; if it is null, checkNotNull
                        // throws.
                        Marker marker = activity.startMarker;
                        Intrinsics.checkNotNull(marker);
                        marker.setPosition(new LatLng(Double.parseDouble(activity.taskInfo.getBeginLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getBeginLocation().getLongitude())));
                        // Clearing first keeps the list at exactly one start point, and a new pick
                        // replaces the old one.
                        startPoints.clear();
                        startPoints.add(activity.startPoint);
                    }
                    break;
                }
                // End point: same steps as the start case, except that the coordinate labels show
                // the stored strings instead of fresh conversions.
                case 1: {
                    Intrinsics.checkNotNull(poi);
                    final String pickedName = poi.getName();
                    Intrinsics.checkNotNullExpressionValue(pickedName, "poi!!.name");
                    if (pickedName.length() > 0) {
                        activity.taskInfo.getEndLocation().setLatitude(String.valueOf(poi.getCoordinate().latitude));
                        activity.taskInfo.getEndLocation().setLongitude(String.valueOf(poi.getCoordinate().longitude));
                        TaskDetailBean.Data.EndLocation endLocation = activity.taskInfo.getEndLocation();
                        final String name3 = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name3, "poi.name");
                        endLocation.setLocation((String) kotlin.text.StringsKt.split(name3, new String[]{"-"}, false, 0).get(0));
                        TaskDetailBean.Data.EndLocation endLocation2 = activity.taskInfo.getEndLocation();
                        final String name4 = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name4, "poi.name");
                        endLocation2.setLocationAddress((String) kotlin.text.StringsKt.split(name4, new String[]{"-"}, false, 0).get(1));
                        activity.getBinding().tvName.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(0));
                        activity.getBinding().tvAddress.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(1));
                        activity.getBinding().tvLat.setText(activity.taskInfo.getEndLocation().getLatitude());
                        activity.getBinding().tvLon.setText(activity.taskInfo.getEndLocation().getLongitude());
                        activity.endPoint = new NaviLatLng(Double.parseDouble(activity.taskInfo.getEndLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getEndLocation().getLongitude()));
                        Marker marker2 = activity.endMarker;
                        Intrinsics.checkNotNull(marker2);
                        marker2.setPosition(new LatLng(Double.parseDouble(activity.taskInfo.getEndLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getEndLocation().getLongitude())));
                        // As with the start, the list keeps a single end point that is replaced on
                        // each pick.
                        endPoints.clear();
                        endPoints.add(activity.endPoint);
                    }
                    break;
                }
                // Waypoint: latitude and longitude go into pointName and pointAddress, and the two
                // name parts go into pointLatitude and pointLongitude. The marker is placed by
                // parsing pointName and pointAddress back into doubles.
                case 2: {
                    Intrinsics.checkNotNull(poi);
                    final String pickedName = poi.getName();
                    Intrinsics.checkNotNullExpressionValue(pickedName, "poi!!.name");
                    if (pickedName.length() > 0) {
                        activity.pointName = String.valueOf(poi.getCoordinate().latitude);
                        activity.pointAddress = String.valueOf(poi.getCoordinate().longitude);
                        final String name5 = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name5, "poi.name");
                        activity.pointLatitude = (String) kotlin.text.StringsKt.split(name5, new String[]{"-"}, false, 0).get(0);
                        final String name6 = poi.getName();
                        Intrinsics.checkNotNullExpressionValue(name6, "poi.name");
                        activity.pointLongitude = (String) kotlin.text.StringsKt.split(name6, new String[]{"-"}, false, 0).get(1);
                        Marker marker3 = activity.wayMarker;
                        Intrinsics.checkNotNull(marker3);
                        marker3.setPosition(new LatLng(Double.parseDouble(activity.pointName), Double.parseDouble(activity.pointAddress)));
                        // This method never clears the waypoint list, so each successful waypoint
                        // pick adds one more stop.
                        wayPoints.add(new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude));
                        // Only the waypoint case makes the bottom panel visible.
                        activity.getBinding().clBottom.setVisibility(View.VISIBLE);
                        activity.getBinding().tvName.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(0));
                        activity.getBinding().tvAddress.setText((CharSequence) kotlin.text.StringsKt.split(poi.getName(), new String[]{"-"}, false, 0).get(1));
                        activity.getBinding().tvLon.setText(String.valueOf(poi.getCoordinate().longitude));
                        activity.getBinding().tvLat.setText(String.valueOf(poi.getCoordinate().latitude));
                        // With no end location, the start and end lists stay as they are. The
                        // break leaves the switch, and the route check below also finds no end.
                        if (activity.taskInfo.getEndLocation().getLocation().length() <= 0) {
                            break;
                        }
                        // With an end location set, start and end are rebuilt from taskInfo, so
                        // the route request pairs the saved endpoints with the new waypoint.
                        activity.startPoint = new NaviLatLng(Double.parseDouble(activity.taskInfo.getBeginLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getBeginLocation().getLongitude()));
                        startPoints.clear();
                        startPoints.add(activity.startPoint);
                        activity.endPoint = new NaviLatLng(Double.parseDouble(activity.taskInfo.getEndLocation().getLatitude()), Double.parseDouble(activity.taskInfo.getEndLocation().getLongitude()));
                        endPoints.clear();
                        endPoints.add(activity.endPoint);
                    }
                    break;
                }
            }
            boolean hasEndLocation;
            // Routing waits until the end location has a non-empty name; picking only a start
            // updates the marker but requests no route.
            if (activity.taskInfo.getEndLocation().getLocation().length() > 0) {
                hasEndLocation = true;
            } else {
                hasEndLocation = false;
            }
            if (hasEndLocation) {
                // Old route overlays are removed first so the new result is not drawn over a stale
                // route.
                activity.clearRouteOverlays();
                final AMapCarInfo aMapCarInfo = new AMapCarInfo();
                aMapCarInfo.setRestriction(false);
                // If no navigation engine exists, the route is quietly not requested.
                if (activity.aMapNavi != null) {
                    final AMapNavi naviEngine = activity.aMapNavi;
                    Intrinsics.checkNotNull(naviEngine);
                    naviEngine.setCarInfo(aMapCarInfo);
                    final AMapNavi naviEngine2 = activity.aMapNavi;
                    Intrinsics.checkNotNull(naviEngine2);
                    // The final argument is a strategy value handed to the engine unchanged; the
                    // result comes back through the engine's own callbacks.
                    naviEngine2.calculateDriveRoute(startPoints, endPoints, wayPoints, 10);
                }
            }
            // On a successful result, a null Poi throws here, so only a non-null Poi can be
            // returned from this branch.
            Intrinsics.checkNotNull(poi);
        } else {
            // A cancelled or failed pick closes the route screen itself and returns an empty Poi
            // at 0,0, so callers still get a non-null value.
            activity.finish();
            poi = new Poi("", new LatLng(0.0, 0.0), "");
        }
        return poi;
    }
}
