package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import app.display.AppUtils

/** The device's last known location, cached until [clearCache], for the screens that sort or filter by distance. */
class SessionState(private val context: Context) {
    class Query

    @SuppressLint("MissingPermission")
    fun fetchLocation(@Suppress("UNUSED_PARAMETER") query: Query?): LocationDetail? {
        cached?.let { return it }
        if (!AppUtils.isLocationAvailable(context)) return null
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return null
        return LocationDetail(location.latitude, location.longitude).also { cached = it }
    }

    fun clearCache() {
        cached = null
    }

    private companion object {
        var cached: LocationDetail? = null
    }
}
