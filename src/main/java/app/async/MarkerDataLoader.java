/*
 * Coroutine body that keeps the navigation map's avatar markers in step with the latest location
 * data, with markerData and the activity's routeMap sharing the same string keys. On a run where
 * autoRoute is set, it clears the flag and builds one marker per entry from that entry's avatar,
 * blocking on each image load. Every run then walks routeMap. Markers with no entry in markerData
 * are removed and their keys dropped after the walk, and markers whose entry has both coordinates
 * are moved there. invoke and create follow the suspend-lambda pattern, so each run gets a fresh
 * instance holding the same activity and map.
 */
package app.async;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dorsano.activity.NaviActivity;
import com.dorsano.entity.ResponseLocationList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.BorderTransformation;

public final class MarkerDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NaviActivity activity;
    public final Map<String, ResponseLocationList.Data> markerData;

    public MarkerDataLoader(NaviActivity activity, Map<String, ResponseLocationList.Data> map, Continuation<? super MarkerDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.markerData = map;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((MarkerDataLoader) (Continuation) this.create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps coroutine state from being shared between runs; only the
        // activity and the map are carried over.
        Continuation<Unit> create = (Continuation<Unit>) (Continuation) (new MarkerDataLoader(this.activity, this.markerData, (Continuation) completion));
        return create;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);

        NaviActivity activity = this.activity;
        if (activity.autoRoute) {
            // The flag is cleared before loading, so markers are created only for keys present on
            // this run; later runs only move or remove existing markers.
            activity.autoRoute = false;
            Iterator iterator = this.markerData.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).asBitmap()
                        .load(((ResponseLocationList.Data) entry.getValue()).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .transform(new BorderTransformation(Color.parseColor("#ffffff")));
                // The bitmap is requested at 100 by 100 pixels, and get() blocks this coroutine's
                // thread until the load ends. A failed or interrupted load is rethrown as
                // RuntimeException, which ends the run.
                RequestFutureTarget target = (RequestFutureTarget) requestBuilder.submit(100, 100);
                Object markerIcon;
                try {
                    markerIcon = target.get();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intrinsics.checkNotNullExpressionValue(markerIcon, "with(this@NaviActivity).… ).submit(100, 100).get()");
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap((Bitmap) markerIcon));
                markerOptions.setFlat(true);
                AMap map = activity.getMapView().getMap();
                Intrinsics.checkNotNull(map);
                Marker marker = map.addMarker(markerOptions);
                Map routes = this.activity.routeMap;
                Object markerKey = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(marker, "marker");
                // The marker is stored under the same key as its data, so later runs can find it
                // and move it.
                routes.put(markerKey, marker);
            }
        }

        // Stale keys are collected here and removed after the loop, so routeMap is not changed
        // while its entry iterator is in use.
        List key = new ArrayList();
        Iterator routeIterator = this.activity.routeMap.entrySet().iterator();

        while (routeIterator.hasNext()) {
            Entry route = (Entry) routeIterator.next();
            ResponseLocationList.Data markerInfo = (ResponseLocationList.Data) this.markerData.get(route.getKey());
            if (markerInfo == null) {
                ((Marker) route.getValue()).remove();
                key.add(route.getKey());
            } else {
                // A coordinate counts as present when it is non-null and non-empty. With latitude
                // "31.2" and longitude "" the marker stays where it was.
                boolean latValid = markerInfo.getLatitude() == null || markerInfo.getLatitude().length() == 0;
                latValid = !latValid;
                boolean lngValid = markerInfo.getLongitude() == null || markerInfo.getLongitude().length() == 0;
                lngValid = !lngValid;
                // both coordinates are parsed, so both must be present
                if (latValid && lngValid) {
                    Marker markerObj = (Marker) route.getValue();
                    String lat = markerInfo.getLatitude();
                    Intrinsics.checkNotNull(lat);
                    // Text that is present but not a number makes parseDouble throw
                    // NumberFormatException, which ends this run.
                    double latitude = Double.parseDouble(lat);
                    String lng = markerInfo.getLongitude();
                    Intrinsics.checkNotNull(lng);
                    double longitude = Double.parseDouble(lng);
                    LatLng position = new LatLng(latitude, longitude);
                    markerObj.setPosition(position);
                }
            }

        }

        if (key.size() > 0) {
            Iterator keyIterator = key.iterator();

            while (keyIterator.hasNext()) {
                String staleKey = (String) keyIterator.next();
                this.activity.routeMap.remove(staleKey);
            }
        }

        return Unit.INSTANCE;
    }
}
