/*
 * Click handler for the tracks map screen. Type 0 turns on the map's location layer with a 300000
 * ms (five minute) interval and location type 5, and hands location changes to
 * TracksMapLocationListener, which recenters the camera. Any other type opens
 * TracksSnapshotsActivity with the activity's placeholder string as the "screenshot" extra. If
 * that string is null or empty, it shows an empty-snapshot toast instead.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MyLocationStyle;
import com.dorsano.MyApplication;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.activity.TracksSnapshotsActivity;

import java.util.Objects;

import app.toast.ToastHolder;

public final class TracksMapClickListener implements View.OnClickListener {

    public final int type;
    public final TracksMapActivity activity;

    public TracksMapClickListener(TracksMapActivity tracksMapActivity, int type) {
        this.type = type;
        this.activity = tracksMapActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as 1, meaning empty, and drops to 0 only for a non-null, non-empty placeholder.
        int isEmpty = 1;
        int type = this.type;
        TracksMapActivity tracksMapActivity = this.activity;
        switch (type) {
            case 0:
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.interval(300000L);
                AMap aMap = tracksMapActivity.map;
                Objects.requireNonNull(aMap);
                aMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
                AMap aMap2 = tracksMapActivity.map;
                Objects.requireNonNull(aMap2);
                // Each type 0 click reapplies the style and installs a new listener object.
                aMap2.setMyLocationEnabled(true);
                AMap aMap3 = tracksMapActivity.map;
                Objects.requireNonNull(aMap3);
                aMap3.setOnMyLocationChangeListener(new TracksMapLocationListener(tracksMapActivity));
                return;
            default:
                String screenshot = tracksMapActivity.placeholder;
                if (screenshot != null && screenshot.length() != 0) {
                    isEmpty = 0;
                }
                if (isEmpty != 0) {
                    // The toast is shared through ToastHolder and appears only when an application
                    // context exists. Either way, no screen opens for an empty snapshot.
                    Context context = MyApplication.instance;
                    Objects.requireNonNull(context);
                    if (context.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "轨迹快照为空", 0);
                        } else {
                            toast.setText("轨迹快照为空");
                        }
                        Toast toast2 = ToastHolder.toast;
                        Objects.requireNonNull(toast2);
                        toast2.show();
                        return;
                    }
                    return;
                }
                Intent intent = new Intent(tracksMapActivity, TracksSnapshotsActivity.class);
                intent.putExtra("screenshot", tracksMapActivity.placeholder);
                tracksMapActivity.startActivity(intent);
                return;
        }
    }
}
