/*
 * Handles each location fix on the home map. A fix is accepted only when both coordinates are
 * positive. An accepted fix becomes the stored previous position, extends the recorded polyline
 * unless tracksMode is on, is sent over the websocket as a REPORT_POSITION message tagged with
 * userId, and refreshes the coordinate, altitude and accuracy labels. While initialFlag is set,
 * each accepted fix also animates the camera to the current position, and CameraAnimationCallback
 * clears the flag once an animation completes.
 */
package app.async;

import android.graphics.Color;
import android.location.Location;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.databinding.ActivityHomeBinding;
import com.dorsano.websocket.MessageFactory;
import com.dorsano.websocket.MessageType;
import com.dorsano.websocket.Position;
import com.dorsano.websocket.WebsocketManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class HomeLocationListener implements AMap.OnMyLocationChangeListener {
    public final HomeActivity activity;

    public HomeLocationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.amap.api.maps.AMap.OnMyLocationChangeListener
    public final void onMyLocationChange(Location location) {
        HomeActivity homeActivity = this.activity;
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        boolean accepted;
        // A fix with zero or negative longitude or latitude is dropped entirely: the stored
        // position, polyline, report and labels stay unchanged.
        if (longitude > 0.0d && latitude > 0.0d) {
            // pendingLatitude holds the previous longitude and pendingLongitude the previous
            // latitude, matching how they are written below, so the formula gets longitude and
            // latitude in the right places.
            double lastLongitude = homeActivity.pendingLatitude;
            double lastLatitudeRad = Math.toRadians(homeActivity.pendingLongitude);
            double latitudeRad = Math.toRadians(latitude);
            double longitudeDelta = Math.toRadians(lastLongitude) - Math.toRadians(longitude);
            double latitudeTerm = Math.pow(Math.sin((lastLatitudeRad - latitudeRad) / 2.0d), 2.0d);
            // Rounding multiplies by 10000, rounds half up and divides back, so 0.12345 km becomes
            // 0.1235. A rounded distance is never negative, so the comparison passes and only the
            // coordinate sign check decides acceptance.
            double cosProduct = Math.cos(latitudeRad) * Math.cos(lastLatitudeRad);
            // haversine distance in km to the last position, rounded to four decimals
            accepted = Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(longitudeDelta / 2.0d), 2.0d) * cosProduct + latitudeTerm)) * 2.0d * 6378.137d * 10000.0d) / 10000.0d >= 0.0d;
        } else {
            accepted = false;
        }
        if (accepted) {
            // The previous position is replaced only after acceptance, so a rejected fix leaves
            // the last good position for the next distance.
            homeActivity.pendingLatitude = longitude;
            homeActivity.pendingLongitude = latitude;
        }
        if (accepted) {
            if (!homeActivity.tracksMode) {
                // Points come from the map's own getMyLocation rather than the location argument.
                // Each accepted fix draws one more polyline covering the whole list with the
                // custom texture.
                ArrayList arrayList = homeActivity.recordList;
                AMap aMap = homeActivity.aMap;
                Objects.requireNonNull(aMap);
                double latitude2 = aMap.getMyLocation().getLatitude();
                AMap aMap2 = homeActivity.aMap;
                Objects.requireNonNull(aMap2);
                arrayList.add(new LatLng(latitude2, aMap2.getMyLocation().getLongitude()));
                AMap aMap3 = homeActivity.aMap;
                Objects.requireNonNull(aMap3 != null ? aMap3.addPolyline(new PolylineOptions().addAll(arrayList).width(20.0f).color(Color.argb(255, 1, 1, 1)).setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture))) : null);
            }
            WebsocketManager websocketManager = WebsocketManager.INSTANCE;
            MessageFactory messageFactory = MessageFactory.INSTANCE;
            Integer num = homeActivity.userId;
            // A null userId throws here, before any report is sent or any label changes.
            Objects.requireNonNull(num);
            long jIntValue = num.intValue();
            messageFactory.getClass();
            Position position = new Position();
            position.setLatitude(String.valueOf(location.getLatitude()));
            position.setLongitude(String.valueOf(location.getLongitude()));
            // reportTime is the device clock at send time, not the fix's own timestamp.
            position.setReportTime(System.currentTimeMillis());
            position.setDeviceId(jIntValue);
            position.setSpeed(String.valueOf(location.getSpeed()));
            position.setAltitude(String.valueOf(location.getAltitude()));
            position.setDirection(String.valueOf(location.getBearing()));
            position.setMessageType(MessageType.REPORT_POSITION);
            websocketManager.getClass();
            WebsocketManager.send(position);
            TextView textView = ((ActivityHomeBinding) homeActivity.getBinding()).tvLat;
            Object[] objArr = new Object[1];
            objArr[0] = Double.valueOf(location.getLatitude());
            Object[] objArrCopyOf = Arrays.copyOf(objArr, 1);
            // "%10f" pads to width 10 with six decimals, so 39.9 shows as " 39.900000".
            String str = String.format("%10f", Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
            textView.setText(str);
            TextView textView2 = ((ActivityHomeBinding) homeActivity.getBinding()).tvLng;
            Object[] objArr2 = new Object[1];
            objArr2[0] = Double.valueOf(location.getLongitude());
            Object[] objArrCopyOf2 = Arrays.copyOf(objArr2, 1);
            String str2 = String.format("%10f", Arrays.copyOf(objArrCopyOf2, objArrCopyOf2.length));
            textView2.setText(str2);
            // A non-positive altitude shows a dash placeholder instead of a number.
            if (location.getAltitude() > 0.0d) {
                TextView textView3 = ((ActivityHomeBinding) homeActivity.getBinding()).tvAltitude;
                Double altitude = location.getAltitude();
                // "0.##" with FLOOR truncates to at most two decimals and drops trailing zeros, so
                // 123.456 shows as 123.45 and 12.0 shows as 12.
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                String strFormat = decimalFormat.format(altitude);
                textView3.setText(" 海拔" + strFormat + "m ");
            } else {
                ((ActivityHomeBinding) homeActivity.getBinding()).tvAltitude.setText(" 海拔-m ");
            }
            // An accuracy of 0, which Location reports when no accuracy is available, gets the
            // dash placeholder.
            if (location.getAccuracy() > 0.0f) {
                TextView textView4 = ((ActivityHomeBinding) homeActivity.getBinding()).tvAccuracy;
                Double accuracy = (double) location.getAccuracy();
                DecimalFormat decimalFormat2 = new DecimalFormat("0.##");
                decimalFormat2.setRoundingMode(RoundingMode.FLOOR);
                String strFormat2 = decimalFormat2.format(accuracy);
                textView4.setText("误差" + strFormat2 + "m");
            } else {
                ((ActivityHomeBinding) homeActivity.getBinding()).tvAccuracy.setText("误差-m ");
            }
            // The camera re-animates to zoom 16.5 over 500 ms on every accepted fix until one
            // animation finishes. A cancelled animation leaves initialFlag set, so the next fix
            // tries again.
            if (homeActivity.initialFlag) {
                AMap aMap4 = homeActivity.aMap;
                Objects.requireNonNull(aMap4);
                AMap aMap5 = homeActivity.aMap;
                Objects.requireNonNull(aMap5);
                double latitude3 = aMap5.getMyLocation().getLatitude();
                AMap aMap6 = homeActivity.aMap;
                Objects.requireNonNull(aMap6);
                aMap4.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude3, aMap6.getMyLocation().getLongitude()), 16.5f), 500L, new CameraAnimationCallback(homeActivity));
            }
        }
    }
}
