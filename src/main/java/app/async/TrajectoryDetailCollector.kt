/*
 * Draws a loaded trajectory on the TracksMapActivity map. On code 200 it stores the response,
 * draws a textured polyline through the point list, fits the camera to all points, adds start and
 * end markers and fills the statistics text views. Any other code leaves the screen unchanged,
 * with no message. At the end, isScreenShot decides between requesting a map screenshot through
 * TracksMapScreenShotListener and keeping the cover as the placeholder.
 */
package app.async

import android.graphics.BitmapFactory
import android.graphics.Color
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.dorsano.R
import com.dorsano.activity.TracksMapActivity
import com.dorsano.entity.ResponseTrajectoryDetail
import kotlinx.coroutines.flow.FlowCollector

class TrajectoryDetailCollector(
    private val activity: TracksMapActivity
) : FlowCollector<ResponseTrajectoryDetail> {

    override suspend fun emit(value: ResponseTrajectoryDetail) {

        if (value.code == 200) {

            activity.trajectoryDetail = value

            val points: ArrayList<LatLng> = ArrayList()
            // Points keep the server's order, so the polyline joins them in that sequence.
            for (pos in 0 until value.data.pointList.size) {
                points.add(
                    LatLng(
                        value.data.pointList[pos].latitude.toDouble(),
                        value.data.pointList[pos].longitude.toDouble()
                    )
                )
            }

            // The line is 20 pixels wide and opaque near-black, with the custtexture2 image drawn
            // along it as a texture.
            val option = PolylineOptions().addAll(points).width(20f)
                .color(Color.argb(255, 1, 1, 1)).setCustomTexture(
                    BitmapDescriptorFactory
                        .fromResource(R.mipmap.custtexture2)
                )

            // Because of the ?. followed by !!, a null aMap throws NullPointerException here.
            // Nothing after this line then runs, so there is no camera move, no markers and no
            // text.
            activity.aMap?.addPolyline(option)!!

            val builder = LatLngBounds.builder()
            for (p in points) {
                builder.include(p)
            }
            // The bounds enclose every point of the polyline.
            val bounds: LatLngBounds = builder.build()
            // 200 is the padding in pixels kept between the bounds and the map edge, so the whole
            // track fits inside with a margin.
            activity.aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    200
                )
            )

            // The marker is first added with only its icon, and its position is set just after.
            // The same pattern is used for the end marker.
            activity.startMarker =
                activity.aMap!!.addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                activity.resources, R.mipmap.ic_tracks_start
                            ))))
            activity.startMarker.position = LatLng(
                    value.data.startPoint.latitude.toDouble()
                    , value.data.startPoint.longitude.toDouble()
                )

            activity.endMarker =
                activity.aMap!!.addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                activity.resources, R.mipmap.ic_tracks_dest
                            ))))
            // The start and end markers use the server's startPoint and endPoint, not the first
            // and last entries of the point list.
            activity.endMarker.position = LatLng(
                    value.data.endPoint.latitude.toDouble()
                    , value.data.endPoint.longitude.toDouble()
                )

            // Distance and dates are shown exactly as the server sends them.
            activity.binding.tvDistance.text = value.data.distance
            activity.binding.tvBeginDate.text = value.data.beginDate
            activity.binding.tvEndDate.text = value.data.endDate

            // Missing values are shown as "0"
            activity.binding.tvMaxSpeed.text =
                if (value.data.maxSpeed.isNullOrEmpty()) "0" else value.data.maxSpeed
            activity.binding.tvSpeed.text =
                if (value.data.speed.isNullOrEmpty()) "0" else value.data.speed
            activity.binding.tvTotalRiseAltitude.text = if (
                value.data.totalRiseAltitude.isNullOrEmpty())
                    "0" else value.data.totalRiseAltitude

            // In screenshot mode the cover is not stored. The listener receives the image once the
            // map is captured.
            if (activity.isScreenShot) {
                activity.aMap!!.getMapScreenShot(TracksMapScreenShotListener(activity))
            } else {
                // A null cover is stored as an empty string.
                activity.placeholder = value.data.cover ?: ""
            }
        }
    }
}
