/*
 * Hosts a Baidu MapView behind the AbstractMapFragment contract. onViewCreated builds the map in
 * code, reads the target coordinates from the arguments and registers listeners. When the map
 * reports it has loaded, touch and marker-click handlers are wired and the camera centres on the
 * target. Status-change callbacks keep the latest visible bounds, and the first finished camera
 * move notifies the MapListener once. Added markers are kept in order so they can be selected by
 * index and removed together, while the separate location marker is replaced on each update.
 * Pause, resume and destroy are forwarded to the MapView.
 */
package com.galvito.china

import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.galvito.appkit.component.map.AbstractMapFragment
import location.LocationParams as MapBounds
import app.location.LocationDetail
import app.location.LocationMapParams
import app.location.LocationProvider
import com.galvito.china.map.MapHelper

@Route(path = "/channel/map")
class BMapFragment : AbstractMapFragment(R.layout.map_layout), BaiduMap.OnMapStatusChangeListener {

    /**
     * Passes no zoom, so the camera uses zoomLevel.
     */
    fun centerOn(latitude: Double, longitude: Double) {
        moveCameraTo(latitude, longitude, null)
    }

    /**
     * Stays 0.0 unless the arguments carry latitude/longitude; Bundle.getDouble also returns 0.0
     * for a missing key.
     */
    private var targetLatitude = 0.toDouble()
    private var targetLongitude = 0.toDouble()
    private var baiduMap: BaiduMap? = null
    private var locationMarker: Marker? = null
    private var selectedMarker: Marker? = null
    private var listener: AbstractMapFragment.MapListener? = null
    /**
     * Null until the first map status change arrives, so getVisibleBounds returns all-null values
     * before then.
     */
    private var bounds: LatLngBounds? = null
    /**
     * Fallback zoom used when no zoom is given or the map status has none. setZoomLevel replaces
     * it.
     */
    private var zoomLevel = 11.5f
    private var markers = mutableListOf<Marker>()
    private val mapHelper = MapHelper()

    /**
     * Makes onCamera call listener.onMapLoaded only on the first finished status change.
     */
    private var needsInitialCallback = true

    private var mapView: MapView? = null
    private var mapLayoutParams: LinearLayout.LayoutParams? = null

    private fun onMapLoaded(fragment: BMapFragment) {
        fragment.apply {
            setupMapListeners()
            centerOn(targetLatitude, targetLongitude)
        }
    }

    override fun onPause() {
        super.onPause()

        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    private fun onMapTouched(fragment: BMapFragment, event: MotionEvent) {
        // Only ACTION_DOWN is forwarded; moves and lifts are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> fragment.listener?.onMapTouched()
        }
    }

    private fun onMarkerClicked(fragment: BMapFragment, marker: Marker): Boolean {
        fragment.selectMarker(marker)
        fragment.listener?.onMarkerClicked(marker.id)
        // Returns true to report the click as handled.
        return true
    }

    /**
     * Lowers the selected marker back to zIndex 0 and redraws it with the listener's unselected
     * view. It leaves the icon unchanged if the listener supplies no view.
     */
    override fun clearSelection() {
        selectedMarker?.let {
            it.zIndex = 0
            listener?.getMarkerView(it.id, false)?.let { view ->
                it.setIcon(BitmapDescriptorFactory.fromView(view))
            }
        }
    }

    private fun selectMarker(marker: Marker) {
        // Clearing first ensures only one marker is raised and drawn as selected at a time.
        clearSelection()

        marker.zIndex = 1
        listener?.getMarkerView(marker.id, true)?.let { view ->
            marker.setIcon(BitmapDescriptorFactory.fromView(view))
        }
        selectedMarker = marker
    }

    private fun setupMapListeners() {
        baiduMap?.setOnMapTouchListener { event -> onMapTouched(this, event) }
        baiduMap?.setOnMarkerClickListener { marker -> onMarkerClicked(this, marker) }
    }

    override fun showLocation(animate: Boolean) {
        // Does nothing until onViewCreated has obtained the map, or when the provider's location
        // lacks a latitude or longitude.
        val map = baiduMap ?: return

        // The old location marker is removed before a new one is added, so at most one is shown.
        // It is never added to markers, so clearMarkers leaves it in place.
        locationMarker?.remove()

        val application = requireContext().applicationContext as Application
        val provider = LocationProvider(application)
        val latLng = provider.getLocation(null)
        val latitude = latLng.latitude?.toDouble() ?: return
        val longitude = latLng.longitude?.toDouble() ?: return
        val location = LatLng(latitude, longitude)
        val options = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
            .draggable(false)
        locationMarker = map.addOverlay(options) as Marker

        // Keeps the map's current zoom, so showing the location does not change the zoom level.
        val zoom = map.mapStatus?.zoom ?: zoomLevel

        if (animate) {
            moveCameraTo(latitude, longitude, zoom)
        }

        mapHelper.updateCamera(baiduMap, location, zoom)
    }

    /**
     * Returns the new marker's id, or null if the map is not ready. Markers are appended in
     * creation order, which is the order selectMarkerAt indexes.
     */
    override fun addMarker(view: View, latitude: Double, longitude: Double): String? {
        val location = LatLng(latitude, longitude)
        val options = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromView(view))
            .draggable(false)

        val marker = baiduMap?.addOverlay(options) as Marker?
        marker?.let { markers.add(it) }

        return marker?.id
    }

    override fun setLocationMarker(latitude: Double, longitude: Double) {
        val map = baiduMap ?: return

        locationMarker?.remove()
        val location = LatLng(latitude, longitude)
        val options = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
            .draggable(false)
        locationMarker = map.addOverlay(options) as Marker

        // Jumps without animation at the default zoomLevel. The zoom then read back from the map
        // status is that value, unless the map reports none.
        moveCameraTo(latitude, longitude, null)

        val zoom = map.mapStatus?.zoom ?: zoomLevel
        mapHelper.updateCamera(baiduMap, location, zoom)
    }

    override fun getCurrentLocation(): LocationDetail {
        return LocationProvider(requireContext().applicationContext).getLocation(null)
    }

    override fun applyLocationParams(params: LocationMapParams, latitude: Double, longitude: Double) {
        // Zooms out by 1.5 levels only above level 2. For example, 12 becomes 10.5, while 2 stays
        // 2. Without a locationDetail nothing happens, and missing detail coordinates fall back to
        // the given ones.
        val zoom = if (params.zoomLevel > 2f) params.zoomLevel - 1.5f else params.zoomLevel
        val detail = params.locationDetail ?: return
        animateTo(detail.latitude ?: latitude, detail.longitude ?: longitude, zoom)
    }

    override fun animateCameraTo(latitude: Double, longitude: Double) {
        // Keeps the current zoom while panning.
        animateTo(latitude, longitude, baiduMap?.mapStatus?.zoom ?: zoomLevel)
    }

    private fun animateTo(latitude: Double, longitude: Double, zoom: Float) {
        val location = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.target(location)
        builder.zoom(zoom)
        // Animates over 400 ms; it silently does nothing before the map exists.
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 400)
    }

    /**
     * Removes every tracked marker from the map and forgets the selection. The location marker is
     * kept.
     */
    override fun clearMarkers() {
        markers.forEach { it.remove() }

        selectedMarker = null
        markers.clear()
    }

    /**
     * Rebuilds the four corners from the two stored ones. For example, north-west takes the
     * north-east latitude and the south-west longitude.
     */
    override fun getVisibleBounds(): MapBounds {
        val sW = bounds?.southwest
        val nE = bounds?.northeast
        val cent = bounds?.center

        // Corners as latitude/longitude pairs: north-west, north-east, south-west, south-east, then the center
        return MapBounds(
            nE?.latitude,
            sW?.longitude,
            nE?.latitude,
            nE?.longitude,
            sW?.latitude,
            sW?.longitude,
            sW?.latitude,
            nE?.longitude,
            cent?.latitude,
            cent?.longitude
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Markers and the helper are released before the MapView itself is destroyed.
        clearMarkers()
        mapHelper.release()

        mapView?.onDestroy()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
    }

    override fun onMapStatusChange(status: MapStatus?) {
        // Updated continuously during a camera move, so the bounds follow the map while it moves.
        bounds = status?.bound
    }

    private fun onCamera(status: MapStatus?) {
        bounds = status?.bound
        if (needsInitialCallback) {
            listener?.onMapLoaded()
            needsInitialCallback = false
        }
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        onCamera(status)
    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            targetLatitude = it.getDouble("latitude")
            targetLongitude = it.getDouble("longitude")
        }

        // The MapView is created in code and fills the layout's mapContainer.
        mapView = MapView(requireContext())
        mapLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val mapContainer = view.findViewById<LinearLayout>(R.id.mapContainer)
        mapContainer.addView(mapView, mapLayoutParams)

        baiduMap = mapView?.map
        // Rotation is turned off, so the camera keeps a fixed heading.
        baiduMap?.uiSettings?.isRotateGesturesEnabled = false

        // Map and marker listeners are wired only after the map reports it has loaded.
        baiduMap?.setOnMapLoadedCallback { onMapLoaded(this) }
        baiduMap?.setOnMapStatusChangeListener(this)
    }

    /**
     * Sets the camera instantly with no animation, using zoomLevel when zoom is null.
     */
    override fun moveCameraTo(latitude: Double, longitude: Double, zoom: Float?) {
        val builder = MapStatus.Builder()
        builder.target(LatLng(latitude, longitude)).zoom(zoom ?: zoomLevel)
        val update = MapStatusUpdateFactory.newMapStatus(builder.build())
        mapView?.map?.setMapStatus(update)
    }

    override fun selectMarkerAt(index: Int) {
        // Indexes at or beyond the number of tracked markers are ignored.
        if (index < markers.size) {
            selectMarker(markers[index])
        }
    }

    override fun setCallback(listener: AbstractMapFragment.MapListener) {
        this.listener = listener
    }

    override fun setZoomLevel(zoom: Float) {
        zoomLevel = zoom
    }

}
