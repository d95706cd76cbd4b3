/*
 * Copies each visible satellite's PRN, signal strength, elevation and azimuth into a Satellite
 * entity when legacy GPS status events arrive, then publishes the activity's satellite list. It
 * reads the activity's locationManager, writes into its satellitesById map keyed by PRN, and sets
 * the view model's satelliteList LiveData to the activity's satellites collection after every
 * satellite. Nothing happens without fine location permission, and only the satellite-status event
 * is processed.
 */
package app.async;

import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dorsano.activity.LocationToolActivity;
import com.dorsano.entity.Satellite;

import kotlin.jvm.internal.Intrinsics;

public final class GpsSatelliteListener implements GpsStatus.Listener {
    public final LocationToolActivity activity;

    public GpsSatelliteListener(LocationToolActivity locationToolActivity) {
        activity = locationToolActivity;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        LocationToolActivity locationToolActivity = activity;
        Intrinsics.checkNotNullParameter(locationToolActivity, "this$0");
        // getGpsStatus needs ACCESS_FINE_LOCATION; without that grant the event is ignored instead
        // of raising a SecurityException.
        if (ContextCompat.checkSelfPermission(locationToolActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            final LocationManager locationManager = locationToolActivity.locationManager;
            Intrinsics.checkNotNull(locationManager);
            // Passing null asks the manager for a new GpsStatus object rather than refilling an
            // existing one.
            final GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                Intrinsics.checkNotNull(gpsStatus);
                for (GpsSatellite gpsSatellite : gpsStatus.getSatellites()) {
                    // The entity is created from the constructor arguments and then filled in from
                    // the platform satellite.
                    Satellite satellite = new Satellite(0, 0, null, 2047);
                    int prn = gpsSatellite.getPrn();
                    satellite.setCn0DbHz(gpsSatellite.getSnr());
                    satellite.setElevationDegree(gpsSatellite.getElevation());
                    satellite.setAzimuthDegrees(gpsSatellite.getAzimuth());
                    // The PRN range tells the satellite system.
                    String constellation;
                    // The checks run in order, so any PRN of 51 or below, zero included, counts as
                    // GPS. For example, PRN 70 fails the first two tests and lands in GLONASS,
                    // while PRN 250 matches no range and gets the fallback label.
                    if (prn <= 51) {
                        constellation = "GPS";
                    } else if (201 <= prn && prn < 236) {
                        constellation = "BEIDOU";
                    } else if (65 <= prn && prn < 97) {
                        constellation = "GLONASS";
                    } else if (301 <= prn && prn < 337) {
                        constellation = "GALILEO";
                    } else {
                        constellation = "未知";
                    }
                    satellite.setConstellationType(constellation);
                    Log.e(locationToolActivity.tag, "id=" + prn + ", signal=" + satellite.getCn0DbHz() + ", elevation=" + satellite.getElevationDegree() + ", azimuth=" + satellite.getAzimuthDegrees());
                    // The map is keyed by PRN, so a satellite reported again replaces its earlier
                    // entry instead of adding a duplicate.
                    locationToolActivity.satellitesById.put(prn, satellite);
                    // This runs inside the loop, so observers are notified once per satellite
                    // rather than once per status event.
                    locationToolActivity.getViewModel().satelliteList.setValue(locationToolActivity.satellites);
                }
            }
        }
    }
}
