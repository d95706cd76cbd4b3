/*
 * Holds three observable values read by the satellite fragments: the latest location, the current
 * satellite summary and the satellite list. Each starts empty, so observers receive nothing until
 * a value is set.
 */
package app.ui.satellite;

import android.location.Location;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorsano.entity.Satellite;

import java.util.List;

public final class SatelliteViewModel extends ViewModel {
    public final MutableLiveData<Location> location;
    public final MutableLiveData<Satellite> satellite;
    public final MutableLiveData<List<Satellite>> satelliteList;

    public SatelliteViewModel() {
        this.location = new MutableLiveData<>();
        this.satellite = new MutableLiveData<>();
        this.satelliteList = new MutableLiveData<>();
    }
}
