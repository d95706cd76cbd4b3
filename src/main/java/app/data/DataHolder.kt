package app.data

import androidx.lifecycle.MutableLiveData
import com.dorsano.entity.ResponseLocationList

/** The participants' last positions, keyed as HomeActivity keys its markers; NaviActivity observes them. */
object DataHolder {
    @JvmField
    val mapLiveData = MutableLiveData<Map<String, ResponseLocationList.Data>>()
}
