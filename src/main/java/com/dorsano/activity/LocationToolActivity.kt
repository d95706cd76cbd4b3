/*
 * Shows live GNSS satellite and position data in two tabs, fed through a shared
 * SatelliteViewModel. On each resume it asks LocationManager for the best enabled provider. When
 * one exists and a location permission is held, it subscribes to location updates and GnssStatus
 * callbacks. A handler-driven poll retries each second while no provider is found. Each satellite
 * report rebuilds the per-satellite list and a summary row of counts and used ids, each location
 * is pushed to the view model, and onDestroy unregisters both listeners.
 */
package com.dorsano.activity

import app.adapter.TabFragmentAdapter
import app.async.DateTimeCanvasUtils
import app.async.GpsSatelliteListener
import app.async.SatelliteIdMapper
import app.ui.BaseBindingActivity
import app.ui.satellite.DetailFragment
import app.ui.satellite.OverviewFragment
import app.ui.satellite.SatelliteViewModel
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.dorsano.databinding.ActivityLocationToolBinding
import com.dorsano.entity.Satellite
import androidx.core.content.ContextCompat
import java.time.LocalDateTime
import java.util.Comparator
import java.util.HashMap
import java.util.Objects
import java.util.stream.Collectors
import kotlin.math.roundToInt

class LocationToolActivity : BaseBindingActivity<ActivityLocationToolBinding>(ActivityLocationToolBinding::inflate) {

    /**
     * Stays null until requestLocation first runs, so onDestroy reaches it only through a safe
     * call.
     */
    @JvmField var locationManager: LocationManager? = null
    /**
     * Set by requestLocation whenever a usable provider was found, even if permission was missing;
     * pollTask reposts itself only while this is false.
     */
    private var isLocating: Boolean = false
    /**
     * Number of satellites used in the fix, reset and recounted on every status report.
     */
    private var fixedSatelliteCount = 0
    /**
     * Maps provider names to display labels, filled in onCreate for gps and network.
     */
    private val providerNames: HashMap<String, String> = hashMapOf()

    /**
     * 卫星缓存
     */
    @JvmField val satellitesById: HashMap<Int, Satellite> = hashMapOf()

    /**
     * 卫星列表
     */
    @JvmField var satellites: MutableList<Satellite>  = mutableListOf()

    /**
     * 定位标准
     */
    private val criteria = Criteria()

    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has none.
     */
    private val handler = Handler(Looper.myLooper()!!)

    val viewModel: SatelliteViewModel by lazy {
        ViewModelProvider(this).get(SatelliteViewModel::class.java)
    }

    /**
     * Comma-terminated list of used svids, rebuilt on each report; for svids 12 and 25 it reads
     * "12,25,".
     */
    private val usedSvids = StringBuffer()

    /**
     * Indexed by the GnssStatus constellation constant, whose values 0 to 7 follow this order; for
     * example, CONSTELLATION_BEIDOU (5) gives "BEIDOU".
     */
    private val constellationNames = arrayOf("UNKNOWN", "GPS", "SBAS", "GLONASS", "QZSS", "BEIDOU", "GALILEO", "IRNSS")

    /**
     * 卫星信息监听
     */
    private val gnssCallback = object : GnssStatus.Callback() {
        override fun onStarted() {
        }

        override fun onStopped() {
        }

        override fun onFirstFix(ttffMillis: Int) {
        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            // Every report replaces the previous snapshot, so all caches and counters start empty.
            satellitesById.clear()
            satellites.clear()
            fixedSatelliteCount = 0
            usedSvids.delete(0, usedSvids.length)
            for (i in 0 until status.satelliteCount) {
                val satellite = Satellite()
                satellite.svId = status.getSvid(i)
                satellite.cn0DbHz = status.getCn0DbHz(i)
                satellite.elevationDegree = status.getElevationDegrees(i)
                satellite.azimuthDegrees = status.getAzimuthDegrees(i)
                // Below API 26 the time stays unset, since LocalDateTime is only available from
                // that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    satellite.time = LocalDateTime.now().format(DateTimeCanvasUtils.dateTimeFormatter())
                }

                // Turns the constellation into the soft code, for example BEIDOU to 1 and GPS to
                // 2; any other type leaves it unchanged.
                when (status.getConstellationType(i)) {
                    GnssStatus.CONSTELLATION_BEIDOU -> satellite.soft = 1
                    GnssStatus.CONSTELLATION_GPS -> satellite.soft = 2
                    GnssStatus.CONSTELLATION_GLONASS -> satellite.soft = 3
                    GnssStatus.CONSTELLATION_GALILEO -> satellite.soft = 4
                    GnssStatus.CONSTELLATION_QZSS -> satellite.soft = 5
                    GnssStatus.CONSTELLATION_IRNSS -> satellite.soft = 6
                    GnssStatus.CONSTELLATION_SBAS -> satellite.soft = 7
                    GnssStatus.CONSTELLATION_UNKNOWN -> satellite.soft = 8
                    else -> {}
                }
                satellite.constellationType = constellationNames[status.getConstellationType(i)]
                // Keyed by the satellite's position in this report, not by its svid.
                satellitesById[i] = satellite
                satellites.add(satellite)
                if (status.usedInFix(i)) {
                    fixedSatelliteCount++
                    usedSvids.append(status.getSvid(i))
                    usedSvids.append(",")
                }
            }
            // Replaces the list with a new sorted list, ordered by the values SatelliteIdMapper
            // yields; satellitesById keeps its index keys.
            satellites = satellites.stream().sorted(Comparator.comparing(SatelliteIdMapper() as java.util.function.Function<Satellite, Int>)).collect(Collectors.toList())
            viewModel.satelliteList.setValue(satellites)
            // The summary row carries the total, the used count and the used-id string built
            // above.
            viewModel.satellite.setValue(Satellite(
                satelliteCount = status.satelliteCount,
                usedForFixCount = fixedSatelliteCount,
                usedCodes = usedSvids.toString()
            ))
        }
    }

    /**
     * 定位信息监听
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            initialFlag
            handleLocation(location)
        }

        override fun onStatusChanged(p0: String, p1: Int, p2: Bundle) {
        }

        override fun onProviderEnabled(p0: String) {
        }

        override fun onProviderDisabled(p0: String) {
        }
    }

    /** 激活定位功能 **/
    private fun requestLocation() {
        //获取定位服务
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //选择定位模式
        criteria.apply {
            accuracy = Criteria.ACCURACY_FINE //设置定位精准度,Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
            isAltitudeRequired = true //要求海拔
            isBearingRequired = true //要求方位
            isCostAllowed = true //允许有花费
            powerRequirement = Criteria.POWER_LOW //低功耗
        }
        // Only enabled providers are considered; if none qualifies the poll tries again.
        val bestProvider = locationManager!!.getBestProvider(criteria, true)
        // The chosen provider is checked for being enabled before anything is subscribed.
        if (bestProvider != null && locationManager!!.isProviderEnabled(bestProvider)) {
            Objects.toString(providerNames[bestProvider])
            //检查定位权限是否授予
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请授予定位权限并开启定位功能", Toast.LENGTH_SHORT)
                    .show()
            } else {
                //权限已经授予的逻辑
                //1秒执行一次更新
                locationManager!!.requestLocationUpdates(bestProvider, 1000, 0f, locationListener)
                //最后一次已知的定位信息，先尝试显示出来
                handleLocation(locationManager!!.getLastKnownLocation(bestProvider))
                locationManager!!.registerGnssStatusCallback(gnssCallback, null)
            }
            // Set even when permission was refused, so pollTask stops retrying and the next
            // onResume makes the next attempt.
            isLocating = true
        } else {
            isLocating = false
        }
    }

    /**
     * Only a non-null location reaches the view model; null leaves the last published value in
     * place.
     */
    private fun handleLocation(location: Location?){
        if (location != null) {
            String.format(
                "当前定位类型：%s，定位时间：%s经度：%f，纬度：%f高度：%d米，精度：%d米 ",
                "内置定位",
                location.time,
                location.longitude,
                location.latitude,
                location.altitude.roundToInt(),
                location.accuracy.roundToInt()
            )
            viewModel.location.setValue(location)
        }else{
            Log.e(tag, "暂未获取到定位对象")
        }
    }

    /**
     * 定时检测定位状态变化
     */
    private val pollTask: Runnable = object : Runnable {
        override fun run() {
            // Reposts itself every second only while no provider was found; once requestLocation
            // sets isLocating, the chain ends.
            if (!isLocating) {
                requestLocation()
                handler.postDelayed(this, 1000)
            }
        }
    }

    init {
        // Receives the activity during construction, before onCreate has run.
        GpsSatelliteListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These labels are filled before requestLocation first runs, which happens in onResume
        // after onCreate.
        providerNames["gps"] = "卫星"
        providerNames["network"] = "网络"

        setTitleBar("定位工具")

        val titles = listOf("概况","详情");
        val tabs = arrayListOf<Fragment>(
            OverviewFragment(),
            DetailFragment()
        )
        // The order of tabs must match titles, since the mediator labels tab position n with
        // titles[n].
        binding.vp.adapter = TabFragmentAdapter(this, tabs)
        //关联TabLayout与ViewPager，设置标签标题
        TabLayoutMediator(binding.tl, binding.vp) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A manager that was never created means no listener was registered, so nothing needs
        // removing.
        locationManager?.apply {
            unregisterGnssStatusCallback(gnssCallback)
            removeUpdates(locationListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing pending polls first keeps repeated resumes from starting parallel retry chains.
        handler.removeCallbacks(pollTask)
        requestLocation()
        // The first retry runs after 100 ms; pollTask then continues at one-second intervals while
        // no provider is available.
        handler.postDelayed(pollTask, 100)
    }

    companion object{
        @JvmField val initialFlag = 0
    }
}

/** The summary row: counts and used ids given, the three texts left empty (mask 0x46). */
private fun Satellite(satelliteCount: Int, usedForFixCount: Int, usedCodes: String) =
    Satellite(satelliteCount, usedForFixCount, usedCodes, 0x46)
