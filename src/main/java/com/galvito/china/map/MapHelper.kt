package com.galvito.china.map

import android.animation.ValueAnimator
import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

/** The Baidu map's twin of map.pulse.CirclePulseAnimator: the camera zooms in and back, circles pulse from the location. */
class MapHelper {

    private val pulseCount = 3

    private val pulseDuration = (pulseCount + 1) * 1000

    private val circles = arrayOfNulls<Circle>(pulseCount)

    private val animators = mutableListOf<ValueAnimator>()

    fun updateCamera(baiduMap: BaiduMap?, location: LatLng, zoom: Float) {
        val map = baiduMap ?: return
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(zoom + 1).build()), 300)
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(zoom).build()), pulseDuration)

        release()

        for (index in 0 until pulseCount) {
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = pulseDuration.toLong()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.startDelay = (index * 1000).toLong()
            animator.addUpdateListener { pulse(map, location, index, it.animatedValue as Int) }
            animators.add(animator)
            animator.start()
        }
    }

    /** One frame of a pulse: the circle grows (in metres, more when zoomed out from the closest level, 21) and fades. */
    private fun pulse(map: BaiduMap, location: LatLng, index: Int, value: Int) {
        val zoomedOut = 21f - (map.mapStatus.zoom ?: return)
        val radius = if (zoomedOut < 7.8f) value else (value * zoomedOut * 2.5f).toInt()
        val color = Color.argb((100 - value) * 2, 245, 85, 35)
        val circle = circles[index]
        if (circle != null) {
            circle.center = location
            circle.radius = radius
            circle.fillColor = color
        } else {
            circles[index] = map.addOverlay(CircleOptions().center(location).radius(radius).fillColor(color)) as Circle
        }
    }

    fun release() {
        animators.forEach { it.cancel() }
        animators.clear()
    }
}
