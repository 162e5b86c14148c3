package com.baidu.mapapi.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlin.math.pow

/*
 * Stand-in for Baidu's map SDK (com.baidu.mapapi, which no registry here serves), for the China channel's map
 * (com/galvito/china/BMapFragment.kt and china/map/MapHelper.kt): the members they call. The map view draws nothing (no
 * renderer); it keeps the camera (target, zoom, and the visible box worked out from the view's size on a flat
 * projection: the world is 256 * 2^zoom pixels round), the overlays (markers, circles) and the listeners, and turns the
 * user's touches into what a map reports: each touch to the touch listener, a drag pans the camera (status change start,
 * change, finish), a tap on a marker's icon clicks the marker.
 */

class MapView(context: Context) : View(context) {
    val map = BaiduMap(this)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.resized()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        map.touched(event)
        return true
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onDestroy() {
        map.destroy()
    }
}

class BaiduMap internal constructor(private val view: MapView) {
    fun interface OnMapTouchListener {
        fun onTouch(event: MotionEvent)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    interface OnMapStatusChangeListener {
        fun onMapStatusChangeStart(status: MapStatus?)
        fun onMapStatusChangeStart(status: MapStatus?, reason: Int)
        fun onMapStatusChange(status: MapStatus?)
        fun onMapStatusChangeFinish(status: MapStatus?)
    }

    val uiSettings = UiSettings()
    var mapStatus = MapStatus(LatLng(0.0, 0.0), 12f, null)
        private set
    internal val overlays = mutableListOf<Overlay>()
    private var touchListener: OnMapTouchListener? = null
    private var markerListener: OnMarkerClickListener? = null
    private var loadedCallback: OnMapLoadedCallback? = null
    private var statusListener: OnMapStatusChangeListener? = null
    private var loaded = false
    private var lastTouch: Pair<Float, Float>? = null
    private var dragged = false
    private val handler = Handler(Looper.getMainLooper())

    fun setOnMapTouchListener(listener: OnMapTouchListener?) { touchListener = listener }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerListener = listener }

    fun setOnMapStatusChangeListener(listener: OnMapStatusChangeListener?) { statusListener = listener }

    /** Called once the map has a size (its visible box), as a map is loaded once it is laid out. */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        loadedCallback = callback
        if (loaded) handler.post { callback?.onMapLoaded() }
    }

    fun addOverlay(options: OverlayOptions): Overlay {
        val overlay = options.create()
        overlay.map = this
        overlays.add(overlay)
        return overlay
    }

    fun setMapStatus(update: MapStatusUpdate) {
        statusListener?.onMapStatusChangeStart(mapStatus, REASON_DEVELOPER)
        land(update.status)
    }

    /** The camera lands on the status when the animation's time is over. */
    fun animateMapStatus(update: MapStatusUpdate, durationMs: Int) {
        statusListener?.onMapStatusChangeStart(mapStatus, REASON_DEVELOPER)
        handler.postDelayed({ land(update.status) }, durationMs.toLong())
    }

    private fun land(to: MapStatus) {
        mapStatus = status(to.target ?: mapStatus.target, to.zoom ?: mapStatus.zoom)
        statusListener?.onMapStatusChange(mapStatus)
        statusListener?.onMapStatusChangeFinish(mapStatus)
    }

    private fun pixelsPerDegree(zoom: Float?) = 256 * 2.0.pow((zoom ?: 0f).toDouble()) / 360

    private fun status(target: LatLng?, zoom: Float?): MapStatus {
        val t = target ?: LatLng(0.0, 0.0)
        val perDegree = pixelsPerDegree(zoom)
        val halfWidth = view.width / 2 / perDegree
        val halfHeight = view.height / 2 / perDegree
        val box = LatLngBounds(LatLng(t.latitude + halfHeight, t.longitude + halfWidth), LatLng(t.latitude - halfHeight, t.longitude - halfWidth))
        return MapStatus(t, zoom, box)
    }

    internal fun resized() {
        mapStatus = status(mapStatus.target, mapStatus.zoom)
        if (!loaded && view.width > 0 && view.height > 0) {
            loaded = true
            handler.post { loadedCallback?.onMapLoaded() }
        }
    }

    internal fun touched(event: MotionEvent) {
        touchListener?.onTouch(event)
        val last = lastTouch
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragged = false
            MotionEvent.ACTION_MOVE -> if (last != null) {
                if (!dragged) statusListener?.onMapStatusChangeStart(mapStatus, REASON_GESTURE)
                dragged = true
                val perDegree = pixelsPerDegree(mapStatus.zoom)
                val t = mapStatus.target ?: LatLng(0.0, 0.0)
                mapStatus = status(LatLng(t.latitude + (event.y - last.second) / perDegree, t.longitude - (event.x - last.first) / perDegree), mapStatus.zoom)
                statusListener?.onMapStatusChange(mapStatus)
            }
            MotionEvent.ACTION_UP -> if (dragged) {
                statusListener?.onMapStatusChangeFinish(mapStatus)
            } else {
                markerAt(event.x, event.y)?.let { markerListener?.onMarkerClick(it) }
            }
        }
        lastTouch = if (event.actionMasked == MotionEvent.ACTION_UP) null else Pair(event.x, event.y)
    }

    /** The marker whose icon (standing on its place, centred) is under the point; the one drawn on top first. */
    private fun markerAt(x: Float, y: Float): Marker? {
        val perDegree = pixelsPerDegree(mapStatus.zoom)
        val t = mapStatus.target ?: return null
        return overlays.filterIsInstance<Marker>().reversed().sortedByDescending { it.zIndex }.firstOrNull {
            val size = it.icon?.size(view.context) ?: Pair(1, 1)
            val left = view.width / 2 + (it.position.longitude - t.longitude) * perDegree - size.first / 2.0
            val bottom = view.height / 2 - (it.position.latitude - t.latitude) * perDegree
            x >= left && x <= left + size.first && y <= bottom && y >= bottom - size.second
        }
    }

    internal fun destroy() {
        overlays.clear()
        touchListener = null
        markerListener = null
        loadedCallback = null
        statusListener = null
    }

    private companion object {
        const val REASON_GESTURE = 1
        const val REASON_DEVELOPER = 3
    }
}

class UiSettings {
    var isRotateGesturesEnabled = true
}

/** A camera: its target, zoom and (on a map's own status) the visible box; a built one holds what was set. */
class MapStatus internal constructor(val target: LatLng?, val zoom: Float?, val bound: LatLngBounds?) {
    class Builder {
        private var target: LatLng? = null
        private var zoom: Float? = null

        fun target(target: LatLng): Builder = apply { this.target = target }

        fun zoom(zoom: Float): Builder = apply { this.zoom = zoom }

        fun build() = MapStatus(target, zoom, null)
    }
}

class MapStatusUpdate internal constructor(internal val status: MapStatus)

object MapStatusUpdateFactory {
    @JvmStatic
    fun newMapStatus(status: MapStatus) = MapStatusUpdate(status)
}

/** A marker's picture: a view drawn once into a bitmap, or a drawable resource. */
class BitmapDescriptor internal constructor(private val bitmap: Bitmap?, private val resource: Int) {
    internal fun size(context: Context): Pair<Int, Int> {
        if (bitmap != null) return Pair(bitmap.width, bitmap.height)
        val drawable = context.getDrawable(resource)
        return Pair(maxOf(drawable?.intrinsicWidth ?: 1, 1), maxOf(drawable?.intrinsicHeight ?: 1, 1))
    }
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromView(view: View): BitmapDescriptor {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptor(bitmap, 0)
    }

    @JvmStatic
    fun fromResource(resource: Int) = BitmapDescriptor(null, resource)
}

abstract class OverlayOptions {
    internal abstract fun create(): Overlay
}

abstract class Overlay {
    internal var map: BaiduMap? = null
    val id = "overlay" + made++
    var zIndex = 0

    fun remove() {
        map?.overlays?.remove(this)
        map = null
    }

    private companion object {
        var made = 0
    }
}

class MarkerOptions : OverlayOptions() {
    private var position = LatLng(0.0, 0.0)
    private var icon: BitmapDescriptor? = null
    private var draggable = false // a marker of this map is not dragged

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun icon(icon: BitmapDescriptor): MarkerOptions = apply { this.icon = icon }

    fun draggable(draggable: Boolean): MarkerOptions = apply { this.draggable = draggable }

    override fun create(): Overlay = Marker(position, icon)
}

class Marker internal constructor(internal val position: LatLng, internal var icon: BitmapDescriptor?) : Overlay() {
    fun setIcon(icon: BitmapDescriptor) {
        this.icon = icon
    }
}

class CircleOptions : OverlayOptions() {
    private var center = LatLng(0.0, 0.0)
    private var radius = 0
    private var fillColor = 0

    fun center(center: LatLng): CircleOptions = apply { this.center = center }

    fun radius(radius: Int): CircleOptions = apply { this.radius = radius }

    fun fillColor(color: Int): CircleOptions = apply { this.fillColor = color }

    override fun create(): Overlay = Circle(center, radius, fillColor)
}

/** A circle on the map, its radius in metres. */
class Circle internal constructor(var center: LatLng, var radius: Int, var fillColor: Int) : Overlay()
