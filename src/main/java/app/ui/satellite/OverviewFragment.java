/*
 * Displays the latest location fix and a satellite count summary as text in a fixed set of views.
 * It takes SatelliteViewModel from the host activity's store, so it reads the same model as other
 * fragments of that activity. In onViewCreated it registers two view-lifecycle observers. The
 * location observer fills source, time, coordinates, altitude, speed, speed accuracy, accuracy and
 * bearing. The satellite observer fills the used/total count and the used-satellite text. Missing
 * or non-positive measurements show the placeholder "-.-", and null updates leave the previous
 * text in place.
 */
package app.ui.satellite;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.BaseBindingFragment;

import com.dorsano.databinding.FragmentOverviewBinding;
import com.dorsano.entity.Satellite;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OverviewFragment extends BaseBindingFragment<FragmentOverviewBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getValue() in onViewCreated, which is the first time the activity-side
     * providers below are invoked.
     */
    public final ViewModelLazy viewModel;

    /**
     * Function reference to FragmentOverviewBinding.inflate, handed to the base class to inflate
     * this fragment's binding. A null inflater is rejected, and a null attach flag fails on
     * unboxing.
     */
    public static final class Inflater extends FunctionReferenceImpl  implements Function3 {
        public static final Inflater INSTANCE;

        public Inflater() {
            super(3, FragmentOverviewBinding.class, "inflate","inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dorsano/databinding/FragmentOverviewBinding;",0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater)inflaterArg;
            ViewGroup parent = (ViewGroup)parentArg;
            boolean attachToParent = (Boolean)attachArg;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return FragmentOverviewBinding.inflate(inflater, parent, attachToParent);
        }

        static {
            Inflater inflater = new Inflater();
            INSTANCE = inflater;
        }
    }

    public OverviewFragment() {
        super(Inflater.INSTANCE);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,Reflection.getOrCreateKotlinClass(SatelliteViewModel.class),new ViewModelStoreProvider(this),new FactoryProvider(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData locationLiveData = ((SatelliteViewModel)viewModel.getValue()).location;
        // Both observers are bound to the view lifecycle, so they stop once the view and its
        // binding are destroyed and are not duplicated when the view is recreated.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Local class that captures this fragment, so getBinding() reads the current binding at
        // the moment each update arrives.
        final class LocationObserver extends Lambda  implements Function1 {
            public LocationObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object newValue) {
                Location location = (Location)newValue;
                // A null location leaves every field unchanged.
                if (location != null) {
                    // The source label is fixed text. The time is the fix's epoch milliseconds,
                    // formatted in the device's default zone and locale by a new formatter on each
                    // update. Longitude and latitude print as raw doubles.
                    Location it = location;
                    int i = DEFAULT_INDEX;
                    ((FragmentOverviewBinding)getBinding()).tvDataSource.setText((CharSequence)"内置定位");
                    ((FragmentOverviewBinding)getBinding()).tvTime.setText((CharSequence)(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(it.getTime()));
                    ((FragmentOverviewBinding)getBinding()).tvLng.setText((CharSequence)String.valueOf(it.getLongitude()));
                    ((FragmentOverviewBinding)getBinding()).tvLat.setText((CharSequence)String.valueOf(it.getLatitude()));
                    // An altitude of exactly zero counts as missing. Both comparisons are false
                    // for 0.0, -0.0 and NaN, so all three show "-.-".
                    if (!(it.getAltitude() > (double)0) && !(it.getAltitude() < (double)0)) {
                        ((FragmentOverviewBinding)getBinding()).tvAltitude.setText((CharSequence)"-.-");
                    } else {
                        TextView tvAltitude = ((FragmentOverviewBinding)getBinding()).tvAltitude;
                        Double altitude = it.getAltitude();
                        Intrinsics.checkNotNullParameter(altitude, "number");
                        // Floor rounding to at most two decimals: 123.456 shows "123.45" and 12.0
                        // shows "12". Rounding goes toward negative infinity, so -12.345 shows
                        // "-12.35".
                        DecimalFormat fmt = new DecimalFormat("0.##");
                        fmt.setRoundingMode(RoundingMode.FLOOR);
                        String formattedAltitude = fmt.format(altitude);
                        Intrinsics.checkNotNullExpressionValue(formattedAltitude, "format.format(number)");
                        tvAltitude.setText((CharSequence)formattedAltitude);
                    }
                    // A speed of zero or less shows the placeholder, while a positive value prints
                    // as the raw float, e.g. 1.5 as "1.5".
                    if (it.getSpeed() > 0.0F) {
                        ((FragmentOverviewBinding)getBinding()).tvSpeed.setText((CharSequence)String.valueOf(it.getSpeed()));
                    } else {
                        ((FragmentOverviewBinding)getBinding()).tvSpeed.setText((CharSequence)"-.-");
                    }

                    // The SDK check comes first, so the speed-accuracy getter, added in API 26, is
                    // never called on older devices; those show the placeholder.
                    if (Build.VERSION.SDK_INT >= 26 && it.getSpeedAccuracyMetersPerSecond() > 0.0F) {
                        ((FragmentOverviewBinding)getBinding()).tvSpeedAccuracyMetersPerSecond.setText((CharSequence)String.valueOf(it.getSpeedAccuracyMetersPerSecond()));
                    } else {
                        ((FragmentOverviewBinding)getBinding()).tvSpeedAccuracyMetersPerSecond.setText((CharSequence)"-.-");
                    }

                    // Accuracy uses the same floor formatting after widening the float to double,
                    // e.g. 4.5 shows "4.5", and zero or negative shows the placeholder. Bearing
                    // below has no placeholder, so 0 prints as "0.0".
                    if (it.getAccuracy() > 0.0F) {
                        TextView tvAccuracy = ((FragmentOverviewBinding)getBinding()).tvAccuracy;
                        double accuracy = (double)it.getAccuracy();
                        Double boxedAccuracy = accuracy;
                        Intrinsics.checkNotNullParameter(boxedAccuracy, "number");
                        DecimalFormat fmt = new DecimalFormat("0.##");
                        fmt.setRoundingMode(RoundingMode.FLOOR);
                        String formattedAccuracy = fmt.format(boxedAccuracy);
                        Intrinsics.checkNotNullExpressionValue(formattedAccuracy, "format.format(number)");
                        tvAccuracy.setText((CharSequence)formattedAccuracy);
                    } else {
                        ((FragmentOverviewBinding)getBinding()).tvAccuracy.setText((CharSequence)"-.-");
                    }

                    ((FragmentOverviewBinding)getBinding()).tvBearing.setText((CharSequence)String.valueOf(it.getBearing()));
                }

                return Unit.INSTANCE;
            }
        }

        // Wrapped so LiveData receives a plain Observer; the satellite observer below follows the
        // same pattern.
        LocationObserver localLiveData = new LocationObserver();
        locationLiveData.observe(lifecycleOwner, new ObserverWrapper(localLiveData));
        LiveData satelliteLiveData = ((SatelliteViewModel)viewModel.getValue()).satellite;
        LifecycleOwner satelliteLifecycleOwner = getViewLifecycleOwner();
        final class SatelliteObserver extends Lambda  implements Function1 {
            public SatelliteObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object newValue) {
                Satellite satellite = (Satellite)newValue;
                // Null satellite updates are ignored. Otherwise the count shows used over total,
                // e.g. 8 used of 12 gives "8/12".
                if (satellite != null) {
                    Satellite it = satellite;
                    int i = DEFAULT_INDEX;
                    ((FragmentOverviewBinding)getBinding()).tvSatelliteNumber.setText((CharSequence)(it.getUsedInFixNumber() + "/" + it.getSatelliteNumber()));
                    ((FragmentOverviewBinding)getBinding()).tvUsedSatellite.setText(it.getUserInFix());
                }

                return Unit.INSTANCE;
            }
        }

        Function1 satelliteObserver = new SatelliteObserver();
        satelliteLiveData.observe(satelliteLifecycleOwner, new ObserverWrapper(satelliteObserver));
    }

    /**
     * Forwards each LiveData value to a Kotlin Function1. Equality and hash follow the wrapped
     * function, so two wrappers around one function compare equal.
     */
    public static final class ObserverWrapper  implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(Function1 function) {
            this.function = function;
        }

        @Override
        public Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            if(other instanceof Observer && other instanceof FunctionAdapter) {
                Function<?> delegate = ((FunctionAdapter)other).getFunctionDelegate();
                result = Intrinsics.areEqual(function,delegate);
            }else {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * This provider and the one below read from requireActivity(), which throws if the fragment is
     * detached when the view model is first accessed.
     */
    public static final class ViewModelStoreProvider extends Lambda  implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }
    /**
     * Supplies the activity's default factory, used on first lookup to construct
     * SatelliteViewModel with its no-argument constructor.
     */
    public static final class FactoryProvider extends Lambda  implements Function0 {
        public final Fragment fragment;

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }
}
