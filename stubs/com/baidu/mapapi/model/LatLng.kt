package com.baidu.mapapi.model

/** Stand-in for Baidu's map SDK (com.baidu.mapapi, not served; see map/BaiduMap.kt): a place and a box, in degrees. */
data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val northeast: LatLng, val southwest: LatLng) {
    val center: LatLng
        get() = LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2)
}
