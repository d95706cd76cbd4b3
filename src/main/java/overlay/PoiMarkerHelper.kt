package overlay

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem

/**
 * The markers of one page of POI search results: the options for each result (its place, name and
 * address) and the bounds that hold them all. The caller adds the markers to [aMap] and keeps them
 * in [markers].
 */
class PoiMarkerHelper(aMap: AMap?, private val poiItems: List<PoiItem>) {
    val markers: MutableList<Marker> = ArrayList()

    fun getMarkerOptions(index: Int): MarkerOptions {
        val item = poiItems[index]
        return MarkerOptions()
            .position(LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
            .title(item.title)
            .snippet(item.snippet)
    }

    val latLngBounds: LatLngBounds
        get() {
            val builder = LatLngBounds.builder()
            poiItems.forEach { builder.include(LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)) }
            return builder.build()
        }
}
