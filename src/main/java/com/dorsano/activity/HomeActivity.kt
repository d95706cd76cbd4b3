package com.dorsano.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.GnssStatus
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeAvatarAdapter
import app.async.CameraAnimationCallback
import app.async.DialogClickListener2
import app.async.HomeActivityListener
import app.async.HomeClickListener
import app.async.HomeClickListener2
import app.async.HomeClickListener3
import app.async.HomeDataLambda
import app.async.HomeDismissListener
import app.async.HomeLocationListener
import app.async.HomeLongClickListener
import app.async.HomeMessageCountHandler
import app.async.HomeMessageHandler
import app.async.HomePermissionCallback
import app.async.HomeTaskCountHandler
import app.async.HomeToastClickListener
import app.async.IndexInfoFetcher
import app.async.ListDialogClickListener
import app.async.ParticipantDetailCoroutine
import app.async.PermissionDialogClickListener
import app.async.PopupDismissListener
import app.async.SetMsgBadgeTask
import app.async.SetTaskBadgeTask
import app.async.StartRecordPoster
import app.async.StopRecordTrajectoryCoroutine
import app.async.TrackToggleListener
import app.async.TrajectoryDetailRequest
import app.data.DataHolder
import app.storage.AppGlobals
import app.ui.BaseBindingActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorsano.R
import com.dorsano.databinding.ActivityHomeBinding
import com.dorsano.databinding.ViewHomePopupBinding
import com.dorsano.databinding.ViewRegisterPopupBinding
import com.dorsano.entity.MyPoi
import com.dorsano.entity.MyTaskListBean
import com.dorsano.entity.ResponseLocationList
import com.dorsano.entity.StopRecordTrajectory
import com.dorsano.websocket.Message
import com.dorsano.websocket.MessageType
import com.dorsano.websocket.TaskPosition
import com.dorsano.websocket.WebsocketManager
import com.hjq.permissions.XXPermissions
import constant.RecordAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.EnumMap

/**
 * The map home screen: the user's own position and track recording, the participants of the
 * watched activity as markers and an avatar strip, the participant popup, the badges pushed over
 * the websocket, and the entries to every other screen. Most behaviour lives in the app.async
 * listeners; this class creates them and hands each its view or event.
 */
class HomeActivity : BaseBindingActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate),
    AMap.OnMarkerClickListener, AMap.OnPOIClickListener, GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        const val defaultCode = 0

        /** Participants are told apart by type and device id. */
        @JvmStatic
        fun toMarkerKey(type: Int, deviceId: Long): String = "$type-$deviceId"

        @JvmStatic
        fun markerKey(type: Int, deviceId: Long): String = toMarkerKey(type, deviceId)

        @JvmStatic
        fun showLocationPermissionDialog(activity: HomeActivity, message: String) {
            AlertDialog.Builder(activity, R.style.MyAlertDialog).apply {
                setTitle("需要位置权限")
                setMessage(message)
                setNegativeButton("取消", ListDialogClickListener(0))
                setPositiveButton("去设置", PermissionDialogClickListener(activity, 0))
                setCancelable(false)
                show()
            }
        }

        @JvmStatic
        fun updateTaskCount(activity: HomeActivity, count: Int) {
            activity.setTaskBadge(count)
        }

        /** Keeps the running activities from the index info and shows their number. */
        @JvmStatic
        fun loadTaskPage(activity: HomeActivity, taskList: List<MyTaskListBean.Data>) {
            activity.taskList = taskList.toMutableList()
            activity.setTaskBadge(taskList.size)
        }

        @JvmStatic
        fun accessBinding(activity: HomeActivity): ActivityHomeBinding = activity.binding
    }

    @JvmField var aMap: AMap? = null
    /** Set until the first camera move onto the user's own position has finished. */
    @JvmField var initialFlag = true
    @JvmField var mapSelectionMarker: Marker? = null
    /** Textures of the stored tracks drawn on the map, one per track. */
    @JvmField var customTextureIds: List<Int> = emptyList()
    /** Position of the participant whose popup was opened last. */
    @JvmField var selectedPosition: LatLng? = null
    /** The map place shown in the navigation card. */
    @JvmField var selectedPoi: MyPoi = MyPoi()

    @JvmField val locationPermissions: List<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /** Asked for with the location, but a refusal changes nothing. */
    @JvmField val optionalPermissions: List<String> = listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    @JvmField val allLocationPermissions: List<String> = locationPermissions + optionalPermissions

    /** The watched activity's participants by marker key. */
    @JvmField var locationDataMap: MutableMap<String, ResponseLocationList.Data> = LinkedHashMap()
    @JvmField var participantList: MutableList<ResponseLocationList.Data> = ArrayList()
    @JvmField val participantAdapter: Lazy<HomeAvatarAdapter> = lazy { HomeAvatarAdapter(participantList) }

    lateinit var popupWindow: PopupWindow
    lateinit var popupWindowCenter: PopupWindow
    lateinit var popupItemBinding: ViewHomePopupBinding

    /** The user's running activities. */
    @JvmField var taskList: MutableList<MyTaskListBean.Data> = ArrayList()
    /** The task id of the watched activity, 0 when none is watched. */
    @JvmField var selectedIndex = 0
    @JvmField var isFollowing = false

    /** True while no track is being recorded. */
    @JvmField var tracksMode = true
    @JvmField var recordList = ArrayList<LatLng>()
    @JvmField var recordTimeline: MutableList<StopRecordTrajectory.RecordTimeline> = ArrayList()
    /** The trajectory id of the track being recorded. */
    @JvmField var selectedMarkerIndex = 0
    /** Recording time already counted when the chronometer was paused. */
    @JvmField var startTime = 0L
    @JvmField var pendingLatitude = 0.0
    @JvmField var pendingLongitude = 0.0

    /** This phone's device id, sent with its position and its tracks. */
    @JvmField var userId: Int? = null
    /** Device id of the participant whose popup was opened last, followed on the map and by NaviActivity. */
    @JvmField var trajectoryId = ""

    private val markers = LinkedHashMap<String, Marker>()
    private val drawnTracks = HashSet<String>()
    private lateinit var geocodeSearch: GeocodeSearch
    /** Looks up the addresses of tapped map places apart from the recording lookups. */
    private lateinit var poiGeocodeSearch: GeocodeSearch
    /** The websocket executors this screen registers, removed again when it is destroyed. */
    private val socketExecutors = EnumMap<MessageType, (Message) -> Unit>(MessageType::class.java)
    /** What the running recording lookup is for; null when none is running. */
    private var pendingAction: RecordAction? = null
    private var locationManager: LocationManager? = null
    private val homeActivityListener = HomeActivityListener(this)
    private val tracksLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        homeActivityListener.onActivityResult(it)
    }

    private val gnssCallback = object : GnssStatus.Callback() {
        override fun onFirstFix(ttffMillis: Int) {
            binding.tvLocating.visibility = View.GONE
        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            var used = 0
            for (i in 0 until status.satelliteCount) {
                if (status.usedInFix(i)) used++
            }
            binding.tvSatelliteNumber.text = "$used/${status.satelliteCount}"
        }
    }

    // Only keeps the GPS running for the satellite status; positions come from the map.
    private val gpsListener = LocationListener { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        userId = AppGlobals.mv.decodeInt("id")
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        poiGeocodeSearch = GeocodeSearch(this)
        poiGeocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                binding.tvAddress.text = regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
        })
        initListeners()
        initPopups()

        binding.rvParticipator.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvParticipator.adapter = participantAdapter.value
        participantAdapter.value.setOnItemLongClickListener { _, view, position ->
            homeActivityListener.onItemLongClick(participantAdapter.value, view, position)
            true
        }
        val homeDataLambda = HomeDataLambda(this)
        DataHolder.mapLiveData.observe(this) { homeDataLambda.invoke(it) }

        // Handlers run on the socket's thread; the screen is changed on the main thread.
        val taskCountHandler = HomeTaskCountHandler(this)
        val messageCountHandler = HomeMessageCountHandler(this)
        val offlineHandler = HomeMessageHandler(this)
        socketExecutors[MessageType.REFRESH_TASK_COUNT] = { runOnUiThread { taskCountHandler.invoke(it) } }
        socketExecutors[MessageType.REFRESH_MESSAGE_COUNT] = { runOnUiThread { messageCountHandler.invoke(it) } }
        socketExecutors[MessageType.FORCE_OFFLINE] = { runOnUiThread { offlineHandler.invoke(it) } }
        socketExecutors.forEach { (type, executor) -> WebsocketManager.registerExecutor(type, executor) }
        WebsocketManager.connect()

        if (XXPermissions.isGranted(this, locationPermissions)) {
            initMap()
            initLocationManager()
        } else {
            requestPermissions(1)
        }
        lifecycleScope.launch { IndexInfoFetcher(this@HomeActivity, 1).fetch() }
    }

    private fun initListeners() {
        binding.ivMy.setOnClickListener(HomeClickListener2(this, 3))
        binding.tvNickName.setOnClickListener(HomeClickListener3(this, 2))
        binding.tvNotice.setOnClickListener(HomeClickListener3(this, 3))
        binding.rlSearch.setOnClickListener(HomeClickListener(this, 4))
        binding.rlLocation.setOnClickListener(HomeClickListener2(this, 1))
        binding.llLocation.setOnClickListener(HomeClickListener3(this, 0))
        binding.llCancelFollow.setOnClickListener(HomeClickListener3(this, 1))
        binding.tvTaskDetails.setOnClickListener(HomeClickListener(this, 5))
        binding.tvTaskNew.setOnClickListener(HomeClickListener2(this, 4))
        binding.tvJoinTask.setOnClickListener(HomeClickListener2(this, 5))
        binding.tvStartNavi.setOnClickListener(HomeClickListener(this, 3))
        binding.imageView2.setOnClickListener(HomeClickListener2(this, 2))
        binding.clRecord.setOnClickListener(HomeClickListener(this, 2))
        binding.tbTracksChange.setOnCheckedChangeListener(TrackToggleListener(this, 0))
        binding.ivTracksStop.setOnClickListener(HomeToastClickListener(0))
        binding.ivTracksStop.setOnLongClickListener(HomeLongClickListener(this))
        binding.tvTracksAdd.setOnClickListener { tracksLauncher.launch(Intent(this, TracksLoadActivity::class.java)) }
    }

    private fun initPopups() {
        popupItemBinding = ViewHomePopupBinding.inflate(layoutInflater)
        popupWindow = PopupWindow(popupItemBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setOnDismissListener(HomeDismissListener(this))
        popupItemBinding.tvTrace.setOnClickListener(HomeClickListener(this, 0))
        popupItemBinding.tvNavi.setOnClickListener(HomeClickListener2(this, 0))

        val registerBinding = ViewRegisterPopupBinding.inflate(layoutInflater)
        popupWindowCenter = PopupWindow(registerBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindowCenter.setOnDismissListener(PopupDismissListener(this))
        registerBinding.btnLogin.setOnClickListener(HomeClickListener(this, 1))
        // A user who has just registered is asked once to fill in the profile.
        if (AppGlobals.mv.decodeBool("isRegister")) {
            AppGlobals.mv.removeValueForKey("isRegister")
            binding.root.post {
                popupWindowCenter.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
                val attributes = window.attributes
                attributes.alpha = 0.8f
                window.attributes = attributes
            }
        }
    }

    /** Shows the map with the user's own position, and the stored tracks. */
    fun initMap() {
        if (aMap != null) return
        val map = binding.mapView.map
        aMap = map
        map.uiSettings.setRotateGesturesEnabled(false)
        map.uiSettings.setTiltGesturesEnabled(false)
        map.uiSettings.setZoomControlsEnabled(false)
        map.uiSettings.setLogoBottomMargin(-50)
        // Type 5 turns the dot with the heading but never centres the map: the camera is moved by
        // HomeLocationListener, not by the location layer.
        map.setMyLocationStyle(MyLocationStyle().interval(2000).myLocationType(5))
        map.setOnMyLocationChangeListener(HomeLocationListener(this))
        map.setMyLocationEnabled(true)
        map.setOnMarkerClickListener(this)
        map.setOnPOIClickListener(this)

        drawStoredTracks()
    }

    /** Draws the tracks loaded onto the map (the stored id list) that are not drawn yet. */
    private fun drawStoredTracks() {
        val storedIds = AppGlobals.mv.decodeString("trajectoryId")
        if (aMap == null || storedIds.isNullOrEmpty()) return
        val trajectoryIds = storedIds.split(",")
        customTextureIds = List(trajectoryIds.size) { R.mipmap.custtexture2 }
        for (index in trajectoryIds.indices) {
            if (!drawnTracks.add(trajectoryIds[index])) continue
            lifecycleScope.launch { TrajectoryDetailRequest(trajectoryIds, index, this@HomeActivity).send() }
        }
    }

    /** Follows the GPS satellites for the satellite count. */
    fun initLocationManager() {
        if (locationManager != null) return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        try {
            manager.registerGnssStatusCallback(gnssCallback, Handler(Looper.getMainLooper()))
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, gpsListener)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /** code 1: location for the map and tracks; code 2: location for joining or publishing. */
    fun requestPermissions(code: Int) {
        binding.includePermissions.clPermissions.visibility = View.VISIBLE
        XXPermissions.with(this).permission(*allLocationPermissions.toTypedArray())
            .request(HomePermissionCallback(this, code))
    }

    /** Looks up the address at latLng, then starts or stops the track there. */
    fun searchAddress(latLng: LatLng, action: RecordAction) {
        pendingAction = action
        regeocode(latLng)
    }

    private fun regeocode(latLng: LatLng, search: GeocodeSearch = geocodeSearch) {
        val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200F, GeocodeSearch.AMAP)
        search.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        val action = pendingAction ?: return
        pendingAction = null
        val address = regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
        when (action) {
            RecordAction.START_RECORD_TRAJECTORY ->
                lifecycleScope.launch { StartRecordPoster(address, this@HomeActivity).post() }
            RecordAction.STOP_RECORD_TRAJECTORY -> lifecycleScope.launch {
                StopRecordTrajectoryCoroutine(address, this@HomeActivity, Intent(this@HomeActivity, TracksMapActivity::class.java)).run()
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}

    /** A tapped map place opens the navigation card. */
    override fun onPOIClick(poi: Poi) {
        // 22 leaves the address and city empty and the type FAILED.
        selectedPoi = MyPoi(poi.name, poi.coordinate, 22)
        val marker = mapSelectionMarker
            ?: aMap!!.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)))
        mapSelectionMarker = marker
        marker.position = poi.coordinate
        marker.setVisible(true)
        binding.tvName.text = poi.name
        binding.tvAddress.text = ""
        binding.clNavi.visibility = View.VISIBLE
        regeocode(poi.coordinate, poiGeocodeSearch)
    }

    /** A participant's marker opens the popup with their details. */
    override fun onMarkerClick(marker: Marker): Boolean {
        val key = markers.entries.firstOrNull { it.value == marker }?.key ?: return false
        val data = locationDataMap[key] ?: return false
        selectedPosition = marker.position
        trajectoryId = data.deviceId.toString()
        lifecycleScope.launch {
            ParticipantDetailCoroutine(data.type, data.carId, data.deviceId, data.userId, this@HomeActivity)()
        }
        return true
    }

    /** Rebuilds the participant markers from locationDataMap, with the avatars as icons. */
    fun initMarkerData() {
        val entries = LinkedHashMap(locationDataMap)
        lifecycleScope.launch {
            val icons = withContext(Dispatchers.IO) { entries.mapValues { avatarIcon(it.value.avatar) } }
            clearMarkers()
            val map = aMap ?: return@launch
            for ((key, data) in entries) {
                val options = MarkerOptions()
                    .icon(icons[key]?.let { BitmapDescriptorFactory.fromBitmap(it) }
                        ?: BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker))
                    .setFlat(true)
                val marker = map.addMarker(options)
                position(data)?.let { marker.position = it }
                markers[key] = marker
            }
        }
    }

    private fun avatarIcon(avatar: String?): Bitmap? = try {
        Glide.with(this).asBitmap().load(avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .submit(100, 100).get()
    } catch (e: Exception) {
        null
    }

    private fun position(data: ResponseLocationList.Data): LatLng? {
        val latitude = data.latitude?.toDoubleOrNull() ?: return null
        val longitude = data.longitude?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    /** Moves the existing markers to the participants' new positions, the camera with the followed one. */
    fun updateMarkers() = runOnUiThread {
        for ((key, marker) in markers) {
            locationDataMap[key]?.let { data ->
                position(data)?.let { marker.position = it }
                if (isFollowing && data.deviceId.toString() == trajectoryId) moveCamera(CameraUpdateFactory.newLatLng(marker.position))
            }
        }
    }

    fun clearMarkers() = runOnUiThread {
        markers.values.forEach { it.remove() }
        markers.clear()
    }

    /** Hands the participants to the avatar strip and to NaviActivity. */
    fun syncTaskLocation() {
        DataHolder.mapLiveData.postValue(LinkedHashMap(locationDataMap))
    }

    /** Stops watching the activity at position, if it is the watched one. */
    fun leaveTask(position: Int) {
        val task = taskList[position]
        task.isCurrentTask = false
        if (task.taskId != selectedIndex) return
        selectedIndex = 0
        WebsocketManager.unregisterExecutor(MessageType.LISTEN_TASK_POSITION)
        WebsocketManager.unregisterExecutor(MessageType.PARTICIPANT_EXIT)
        WebsocketManager.unregisterExecutor(MessageType.CANCEL_EXECUTE_TASK)
        WebsocketManager.send(TaskPosition().apply {
            setTaskIdList(listOf(task.taskId.toLong()))
            messageType = MessageType.CANCEL_LISTEN_TASK_POSITION
        })
        locationDataMap = LinkedHashMap()
        clearMarkers()
        syncTaskLocation()
    }

    fun stopFollowing() {
        isFollowing = false
        binding.llCancelFollow.visibility = View.GONE
    }

    fun showFollowCancelDialog() {
        AlertDialog.Builder(this, R.style.MyAlertDialog).apply {
            setMessage("是否取消跟随？")
            setNegativeButton("取消", ListDialogClickListener(0))
            setPositiveButton("确认", DialogClickListener2(this@HomeActivity, 0))
            setCancelable(false)
            show()
        }
    }

    fun moveCamera(update: CameraUpdate) {
        aMap?.moveCamera(update)
    }

    fun zoomToBounds(points: List<LatLng>) {
        if (points.isEmpty()) return
        val builder = LatLngBounds.builder()
        points.forEach { builder.include(it) }
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100), 500L, CameraAnimationCallback(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun setMsgBadge(count: Int) {
        lifecycleScope.launch(block = SetMsgBadgeTask(count, this, null) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun setTaskBadge(count: Int) {
        lifecycleScope.launch(block = SetTaskBadgeTask(count, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The profile may have changed on another screen.
        AppGlobals.userInfo()?.let {
            binding.tvNickName.text = it.nickName
            Glide.with(this).load(it.avatar).into(binding.ivMy)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Tracks may have been loaded onto the map on the track screens meanwhile.
        drawStoredTracks()
        lifecycleScope.launch { IndexInfoFetcher(this@HomeActivity, 2).fetch() }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.unregisterGnssStatusCallback(gnssCallback)
        locationManager?.removeUpdates(gpsListener)
        // A Home started again (for example with a cleared task) registers before this one is
        // destroyed, so only executors that are still this screen's are removed.
        socketExecutors.forEach { (type, executor) -> WebsocketManager.unregisterExecutor(type, executor) }
        binding.mapView.onDestroy()
    }
}
