/*
 * On a long press, reads the latitude and longitude of the current location from the activity's
 * AMap. It then asks the activity to look up that point with the STOP_RECORD_TRAJECTORY action and
 * reports the press as consumed.
 */
package app.async;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.dorsano.activity.HomeActivity;
import constant.RecordAction;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeActivity activity;

    public HomeLongClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // 获取当前定位的纬度
        AMap myLocation = activity.aMap;
        // checkNotNull throws a NullPointerException if aMap has not been assigned, so the map
        // must exist before this listener can fire.
        Intrinsics.checkNotNull(myLocation);
        double latitude = myLocation.getMyLocation().getLatitude();
        AMap myLocation2 = activity.aMap;
        Intrinsics.checkNotNull(myLocation2);

        // 获取经度
        double longitude = myLocation2.getMyLocation().getLongitude();

        // 以当前位置执行停止记录轨迹操作
        activity.searchAddress(new LatLng(latitude, longitude), RecordAction.STOP_RECORD_TRAJECTORY);
        // Returning true marks the long click as consumed, so it is not handled further as a
        // normal click.
        return true;
    }
}
