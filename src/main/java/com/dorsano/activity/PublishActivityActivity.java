/*
 * Builds a multi-day activity plan on screen: a reorderable list of day plans, the trips of the
 * selected day, and a map of that day's route. All three views read the same `data` plan list, and
 * `selectedDayIndex` picks which plan the trip list, the date label and the map show. `onCreate`
 * must run first, because it adds the first plan, binds both lists and stores `aMap`.
 * `updateDateText` stamps each plan with consecutive dates from the chosen start date and then
 * calls `drawRoute`. `drawRoute` sets the day's title from its cities, redraws the polyline, fits
 * the camera and refreshes the day list.
 */
package com.dorsano.activity;

import app.adapter.PublishPlanAdapter;
import app.adapter.PublishTripAdapter;
import app.async.ActivityResultDispatcher;
import app.async.DateFormats;
import app.async.NotificationUtils;
import app.async.PublishActionClickListener;
import app.async.PublishActivityCallbacks;
import app.async.PublishActivityListener;
import app.async.PublishActivitySwipeListener;
import app.async.PublishDateClickListener;
import app.async.PublishDayItemBinder;
import app.async.PublishDragCallback;
import app.async.PublishPlanDragCallback;
import app.async.TripAddContract;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.dorsano.R;
import com.dorsano.databinding.ActivityPublishActivityBinding;
import com.dorsano.entity.ActivityInfo;
import com.dorsano.entity.ActivityInfo.Data.Plan.Trip;

import util.CityTracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import ui.TaskItemSpacingDecoration;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @title 发布活动
 */
public final class PublishActivityActivity extends BaseBindingActivity<ActivityPublishActivityBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int defaultValue = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Index into `data.getPlanList()` read by `updateDateText`, `drawRoute` and the trip adapter
     * factory, so it must stay below the plan count.
     */
    public int selectedDayIndex;
    /**
     * Built on the first `getDayAdapter()` call by `DayAdapterFactory`, around the plan list of
     * `data`.
     */
    public final Lazy dayAdapterLazy = kotlin.LazyKt.lazy(new DayAdapterFactory());
    /**
     * Built on the first `getTripAdapter()` call, with the trip list of whichever plan
     * `selectedDayIndex` points at then.
     */
    public final Lazy tripAdapterLazy = kotlin.LazyKt.lazy(new TripAdapterFactory());

    public final PublishPlanAdapter getDayAdapter() {
        return (PublishPlanAdapter) this.dayAdapterLazy.getValue();
    }

    public final PublishTripAdapter getTripAdapter() {
        return (PublishTripAdapter) this.tripAdapterLazy.getValue();
    }
    /**
     * Its plan list holds no plan until `onCreate` adds the first one.
     */
    public final ActivityInfo.Data data = new ActivityInfo.Data(0);
    /**
     * Start date parts. All three zero means no start date, so `updateDateText` keeps the plans'
     * dates. `month` is written straight into a yyyyMMdd string, so it counts from 1.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Set in `onCreate` from the map view, and `drawRoute` needs it non-null.
     */
    public AMap aMap;
    /**
     * Takes an Integer input and is registered in `onCreate` with `TripAddContract`.
     */
    public ActivityResultLauncher<Integer> resultLauncher;
    public boolean needsRefresh;

    public PublishActivityActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Refreshes every plan's date and the date label, then redraws the route. The label falls back
     * to a day number when the selected plan has no date: index 2 with an empty date shows 第3天.
     */
    public final void updateDateText() {
        int year = this.year;
        int month = this.month;
        int day = this.day;
        // A bitwise OR is zero only when all three parts are zero, so this one test asks whether a
        // start date was picked.
        if ((year | month | day) != 0) {
            // Returns one string per plan, so index i lines up with plan i in the loop below.
            ArrayList dates = PublishActivityActivity.buildDateStrings(year, month, day, this.data.getPlanList().size());
            int size = this.data.getPlanList().size();
            for (int i = 0; i < size; ++i) {
                ((ActivityInfo.Data.Plan) this.data.getPlanList().get(i)).setDate(((String) dates.get(i)));
            }
        }
        // Throws if `selectedDayIndex` is past the end of the plan list.
        boolean useFallback = ((ActivityInfo.Data.Plan) this.data.getPlanList().get(this.selectedDayIndex)).getDate().length() == 0;
        TextView tvDay = ((ActivityPublishActivityBinding) getBinding()).tvDate;
        tvDay.setText(useFallback ? "第" + (this.selectedDayIndex + 1) + "天" : ((ActivityInfo.Data.Plan) this.data.getPlanList().get(this.selectedDayIndex)).getDate());
        drawRoute();
    }

    /**
     * Works on the selected plan only. First it collapses the trips' cities into a joined title
     * shown in `tvCity` and stored as the plan title. Then it redraws the route from trips with
     * coordinates and zooms the map to fit them.
     */
    public final void drawRoute() {
        List<Trip> tripList = ((ActivityInfo.Data.Plan) this.data.getPlanList().get(this.selectedDayIndex)).getTripList();
        int size = tripList.size();
        for (int i = 0; i < size; ++i) {
            Trip trip = (Trip) tripList.get(i);
            String cityName = trip.getTripCity();
            Intrinsics.checkNotNullParameter((Object)cityName, "city");
            // Blank city names add nothing to the title.
            if (StringsKt.isBlank(cityName)) continue;
            LinkedList<String> tracked = CityTracker.cities;
            if (tracked != null) {
                // Compares only with the last city kept, so only repeats in a row are dropped:
                // cities A, A, B, A give A, B, A.
                if (Intrinsics.areEqual(tracked.getLast(), cityName)) continue;
                tracked = CityTracker.cities;
                Intrinsics.checkNotNull((Object)tracked);
            } else {
                // The first non-blank city starts a new list in the static `CityTracker.cities`.
                tracked = new LinkedList<>();
                CityTracker.cities = tracked;
            }
            tracked.addLast(cityName);
        }
        ((ActivityPublishActivityBinding) getBinding()).tvCity.setText(CityTracker.joiner.join());
        ((ActivityInfo.Data.Plan) this.data.getPlanList().get(this.selectedDayIndex)).setPlanTitle(CityTracker.joiner.join());
        // Clears the shared static list, so the next call builds its cities from scratch and not
        // on top of this day's.
        CityTracker.cities = null;
        AMap aMap1 = this.aMap;
        Intrinsics.checkNotNull(aMap1);
        // Removes the previous day's polyline before drawing the new one.
        aMap1.clear();
        ArrayList<LatLng> latLngs = new ArrayList<>();
        int size2 = tripList.size();
        for (int i2 = 0; i2 < size2; ++i2) {
            // Skips a trip only when both coordinate strings are empty. Otherwise both are parsed
            // with `Double.parseDouble`.
            if ((((Trip)tripList.get(i2)).getLatitude().length() <= 0 ? 0 : 1) == 0 && (((Trip)tripList.get(i2)).getLongitude().length() <= 0 ? 0 : 1) == 0) continue;
            double lat = Double.parseDouble(((Trip)tripList.get(i2)).getLatitude());
            double lng = Double.parseDouble(((Trip)tripList.get(i2)).getLongitude());
            latLngs.add(new LatLng(lat, lng));
        }
        AMap routeMap = this.aMap;
        Intrinsics.checkNotNull(routeMap);
        // Draws a 20-pixel line with the custom texture, even when there are no points.
        routeMap.addPolyline(new PolylineOptions().addAll(latLngs).width(20f)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture2)));
        // Moves the camera only when there is at least one point, fitting all of them within a
        // 200-pixel padding.
        if (!latLngs.isEmpty()) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            routeMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }
        // Pushes the plan list back into the day adapter so the new plan title appears.
        this.getDayAdapter().setList(this.data.getPlanList());
    }

    /**
     * Sets up the map, seeds one plan, and wires the day list, the trip list, their footers and
     * the header buttons. It also registers the trip result launcher.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityPublishActivityBinding)this.getBinding()).routeMapView.onCreate(savedInstanceState);
        AMap map = ((ActivityPublishActivityBinding)this.getBinding()).routeMapView.getMap();
        this.aMap = map;
        Intrinsics.checkNotNull((Object)map);
        // Rotation, tilt and zoom controls are turned off one setting at a time, and the logo
        // margin is moved to -50.
        UiSettings uiSettings = map.getUiSettings();
        Intrinsics.checkNotNull((Object)uiSettings);
        uiSettings.setRotateGesturesEnabled(false);
        AMap map2 = this.aMap;
        Intrinsics.checkNotNull((Object)map2);
        uiSettings = map2.getUiSettings();
        Intrinsics.checkNotNull((Object)uiSettings);
        uiSettings.setTiltGesturesEnabled(false);
        AMap map3 = this.aMap;
        Intrinsics.checkNotNull((Object)map3);
        uiSettings = map3.getUiSettings();
        Intrinsics.checkNotNull((Object)uiSettings);
        uiSettings.setZoomControlsEnabled(false);
        AMap map4 = this.aMap;
        Intrinsics.checkNotNull((Object)map4);
        uiSettings = map4.getUiSettings();
        Intrinsics.checkNotNull((Object)uiSettings);
        uiSettings.setLogoBottomMargin(-50);
        // Seeds one empty plan so index 0 exists for the trip adapter, the date label and
        // `drawRoute`.
        this.data.getPlanList().add(new ActivityInfo.Data.Plan(0));
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setLongPressDragEnabled(true);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setItemViewSwipeEnabled(false);
        // Day list: long-press drag reorders, and swipe-to-dismiss is off. The swipe menu, menu
        // click, move and state listeners each get this activity.
        PublishActivitySwipeListener daySwipeMenuCreator = new PublishActivitySwipeListener(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setSwipeMenuCreator(daySwipeMenuCreator);
        PublishActivityListener dayMenuClickListener = new PublishActivityListener(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setOnItemMenuClickListener(dayMenuClickListener);
        PublishDragCallback dayMoveListener = new PublishDragCallback(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setOnItemMoveListener(dayMoveListener);
        PublishActivityCallbacks dayStateListener = new PublishActivityCallbacks(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setOnItemStateChangedListener(dayStateListener);
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.setAdapter(this.getDayAdapter());
        // Hands the adapter the plan list of `data`.
        this.getDayAdapter().setNewInstance(this.data.getPlanList());
        // Item clicks on a day go to a `PublishActivitySwipeListener` built with this activity.
        this.getDayAdapter().setOnItemClickListener(new PublishActivitySwipeListener(this));
        this.getDayAdapter().onItemPositionListener = new PublishDayItemBinder(this);
        // Inflated without attaching to the root, because `addFooterView` attaches it.
        View footerDay = this.getLayoutInflater().inflate(R.layout.layout_footer_day, ((ActivityPublishActivityBinding)this.getBinding()).rvDay, false);
        Intrinsics.checkNotNullExpressionValue((Object)footerDay, "layoutInflater.inflate(R…oter_day, v.rvDay, false)");
        TextView addView = footerDay.findViewById(R.id.tv_addOne);
        // The footer's add button uses mode 1 of `PublishActionClickListener`, and the back button
        // uses mode 0.
        addView.setOnClickListener(new PublishActionClickListener(this, 1));
        ((ActivityPublishActivityBinding)this.getBinding()).rvDay.addFooterView(footerDay);

        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setLongPressDragEnabled(true);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setItemViewSwipeEnabled(false);
        // The trip list is set up like the day list, with drag on and swipe off, but the listener
        // classes fill different roles here.
        PublishActivityCallbacks tripSwipeMenuCreator = new PublishActivityCallbacks(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setSwipeMenuCreator(tripSwipeMenuCreator);
        PublishActivitySwipeListener tripMenuClickListener = new PublishActivitySwipeListener(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setOnItemMenuClickListener(tripMenuClickListener);
        PublishPlanDragCallback publishPlanDragCallback = new PublishPlanDragCallback(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setOnItemMoveListener(publishPlanDragCallback);
        PublishActivityListener tripStateListener = new PublishActivityListener(this);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setOnItemStateChangedListener(tripStateListener);
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.addItemDecoration(new TaskItemSpacingDecoration());
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.setAdapter(this.getTripAdapter());
        // Shows the trips of the plan at `selectedDayIndex`.
        this.getTripAdapter().setNewInstance((List) ((ActivityInfo.Data.Plan) this.data.getPlanList().get(this.selectedDayIndex)).getTripList());
        // Only clicks on `ll_edit` inside a trip row reach the child click listener.
        this.getTripAdapter().addChildClickViewIds(R.id.ll_edit);
        this.getTripAdapter().setOnItemChildClickListener(new PublishActivityCallbacks(this));
        View footerTrip = this.getLayoutInflater().inflate(R.layout.layout_footer_trip, ((ActivityPublishActivityBinding)this.getBinding()).rvTrip, false);
        Intrinsics.checkNotNullExpressionValue((Object)footerTrip, "layoutInflater.inflate(R…er_trip, v.rvTrip, false)");
        addView = footerTrip.findViewById(R.id.tv_add);
        // The trip footer's add button uses mode 1 of `PublishDateClickListener`, and the
        // start-date field uses mode 0.
        addView.setOnClickListener(new PublishDateClickListener(this, 1));
        ((ActivityPublishActivityBinding)this.getBinding()).rvTrip.addFooterView(footerTrip);
        ((ActivityPublishActivityBinding)this.getBinding()).ivBack.setOnClickListener(new PublishActionClickListener(this, 0));
        ((ActivityPublishActivityBinding)this.getBinding()).tvRight.setOnClickListener(new ViewClickListener2(5, this));
        ((ActivityPublishActivityBinding)this.getBinding()).tvStartDate.setOnClickListener(new PublishDateClickListener(this, 0));
        // Registered during `onCreate`, because AndroidX requires result launchers to be
        // registered before the activity starts. Results go to `ActivityResultDispatcher` with
        // mode 0.
        ActivityResultLauncher launcher = this.registerForActivityResult(new TripAddContract(this), new ActivityResultDispatcher(0));
        Intrinsics.checkNotNullExpressionValue(launcher, "private fun initResult()…sult解析的数据\n        }\n    }");
        this.resultLauncher = launcher;
    }

    /**
     * This and the next two overrides forward each lifecycle step to the map view, which needs
     * them to manage its rendering.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityPublishActivityBinding)this.getBinding()).routeMapView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityPublishActivityBinding)this.getBinding()).routeMapView.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityPublishActivityBinding)this.getBinding()).routeMapView.onDestroy();
    }

    /**
     * Returns day-by-day date strings, starting from the given day. The month and day are
     * zero-padded and parsed as yyyyMMdd, so month 3 and day 7 become "03" and "07". The start
     * date is always added, so a count of 0 or 1 still yields one string, and a count of 3 yields
     * the start date, the next day and the day after.
     */
    public static ArrayList buildDateStrings(int year, int month, int day, int count) {
        try {
            ArrayList result = new ArrayList(count);
            String monthStr = String.valueOf(month);
            String dayStr = String.valueOf(day);
            if (month < 10) monthStr = "0" + monthStr;
            if (day < 10) dayStr = "0" + dayStr;

            // `LocalDate` needs API 26. Older devices take the `SimpleDateFormat` branch, which
            // formats as M月d日.
            if (Build.VERSION.SDK_INT >= 26) {
                LocalDate startDate = LocalDate.parse("" + year + monthStr + dayStr,
                        NotificationUtils.dateFormatter());
                result.add(startDate.format(DateFormats.monthDayFormatter()));
                // `plusDays` rolls over month and year ends by itself.
                for (long offset = 1; offset < (long) count; offset++) {
                    result.add(startDate.plusDays(offset).format(DateFormats.monthDayFormatter()));
                }
            } else {
                SimpleDateFormat sdfCh = new SimpleDateFormat("M月d日", Locale.getDefault());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date startDate = sdf.parse(year + monthStr + dayStr);
                // A null parse result leaves the list empty.
                if (startDate != null) {
                    result.add(sdfCh.format(startDate));
                    Calendar calendar = new GregorianCalendar();
                    for (int offset = 1; offset < count; offset++) {
                        // Resets to the start date each time before adding `offset`, so the
                        // offsets don't add up across loops.
                        calendar.setTime(startDate);
                        calendar.add(Calendar.DAY_OF_MONTH, offset);
                        result.add(sdfCh.format(calendar.getTime()));
                    }
                }
            }
            return result;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original exception propagates unchanged.
        // The return type only lets callers write `throw`.
        throw (T) thrown;
    }

    /**
     * Inner class, so it reads `data` from the enclosing activity when the lazy value is first
     * needed.
     */
    private final class DayAdapterFactory extends Lambda implements Function0 {
        DayAdapterFactory() { super(0); }
        @Override
        public final PublishPlanAdapter invoke() {
            return new PublishPlanAdapter(PublishActivityActivity.this.data.getPlanList());
        }
    }

    private final class TripAdapterFactory extends Lambda implements Function0 {
        TripAdapterFactory() { super(0); }
        @Override
        public final PublishTripAdapter invoke() {
            // Reads `selectedDayIndex` only once, on first access.
            return new PublishTripAdapter((List) ((ActivityInfo.Data.Plan) PublishActivityActivity.this.data.getPlanList().get(PublishActivityActivity.this.selectedDayIndex)).getTripList());
        }
    }

    /**
     * A single shared function object that the base class calls with a `LayoutInflater` to inflate
     * this screen's binding.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        /**
         * Describes the referenced function: one argument, its owner class, its name and its JVM
         * signature.
         */
        public BindingInflater() { super(1, ActivityPublishActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dorsano/databinding/ActivityPublishActivityBinding;", 0); }
        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter((Object)inflater, "p0");
            return ActivityPublishActivityBinding.inflate(inflater);
        }
    }

}
