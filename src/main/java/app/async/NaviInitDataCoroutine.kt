package app.async

import app.data.DataHolder
import com.dorsano.activity.NaviActivity

suspend fun NaviActivity.initData() {
    // Throws if no map data has been posted yet; there is no fallback.
    val data = DataHolder.mapLiveData.value!!
    initMarkerData(data)
}
