package app.ui.satellite;

import android.location.Location;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r_2;

import com.dorsano.entity.Satellite;

import java.util.List;

/**
 * The three holders are created once in the constructor and never reassigned, so observers stay
 * attached to the same objects for the model's whole life.
 */
public final class SatelliteViewModel extends ViewModel {
    public final r_2<Location> location;
    public final r_2<Satellite> satellite;
    public final r_2<List<Satellite>> satelliteList;

    public SatelliteViewModel() {
        this.location = new r_2<>();
        this.satellite = new r_2<>();
        this.satelliteList = new r_2<>();
    }
}
