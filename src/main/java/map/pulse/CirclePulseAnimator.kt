/*
 * Draws a repeating ripple of circles around one map point. startPulse moves the camera, cancels
 * any running animators and starts one looping 0–100 animator per pulse, each delayed a second
 * more than the last. Each frame goes to updatePulseFrame, which creates that pulse's circle on
 * its first frame and then grows and fades it. The circles array and animators list are shared
 * state, and circles stay in their slots across restarts and are reused.
 */
package map.pulse

import android.animation.ValueAnimator
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class CirclePulseAnimator {

    private val pulseCount = 3

    /**
     * With three pulses this is 4000 ms, the length of one pulse cycle and of the camera's zoom
     * animation.
     */
    private val pulseDuration = (pulseCount + 1) * 1000

    /**
     * One slot per pulse index, filled by updatePulseFrame on that pulse's first frame.
     */
    private val circles = arrayOfNulls<Circle>(pulseCount)

    private val animators = mutableListOf<ValueAnimator>()

    fun startPulse(gMap: GoogleMap?, latLng: LatLng, zoom: Float) {
        gMap?.let { googleMap ->
            googleMap.animateCamera(CameraUpdateFactory.zoomIn())

            // Steps in one zoom level, then eases to the requested zoom over pulseDuration
            // milliseconds.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom), pulseDuration, null)

            // Cancelling first keeps repeated calls from stacking extra infinite animators on the
            // same circle slots.
            cancelAnimators()

            for (index in 0 until pulseCount) {
                addPulseAnimator(googleMap, latLng, index)
            }
        }
    }

    fun cancelAnimators() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    fun zoomRadius(gMap: GoogleMap, radius: Double): Double {
        val currentZoom = gMap.maxZoomLevel - gMap.cameraPosition.zoom
        // Example: a max zoom of 21 with the camera at 10 gives a gap of 11, so radius 50 becomes
        // 50 × 11 × 2.5 = 1375. A gap under 7.8 leaves the radius unchanged.
        return if (currentZoom < 7.8) {
            radius
        } else {
            radius * currentZoom * 2.5f
        }
    }

    fun addPulseAnimator(gMap: GoogleMap, latLng: LatLng, index: Int) {
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.duration = pulseDuration.toLong()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.RESTART
        // Gives delays of 0, 1000 and 2000 ms, so the three rings are offset from each other.
        valueAnimator.startDelay = (index * 1000).toLong()
        valueAnimator.addUpdateListener { animation ->
            updatePulseFrame(index, valueAnimator, latLng, gMap, 100, animation)
        }
        animators.add(valueAnimator)
        valueAnimator.start()
    }

    private fun updatePulseFrame(
        index: Int,
        animator: ValueAnimator,
        latLng: LatLng,
        gMap: GoogleMap,
        baseAlpha: Int,
        animation: ValueAnimator
    ) {
        val animatedValue = animation.animatedValue as Int
        val circle = circles[index]
        if (circle != null) {
            with(circle) {
                center = latLng
                radius = zoomRadius(gMap, animatedValue.toDouble())
                // Alpha falls from 200 at value 0 to 0 at value 100, so each ring fades out as it
                // grows.
                setFillColor(
                    Color.argb(
                        ((baseAlpha - animatedValue) * 2),
                        245, 85, 35
                    )
                )
                setStrokeWidth(0f)
            }
        } else {
            // The first frame uses the unscaled value as radius, and zoom scaling starts from the
            // next frame.
            circles[index] = gMap.addCircle(
                CircleOptions()
                    .center(latLng)
                    .radius(animatedValue.toDouble())
                    .fillColor(
                        Color.argb(
                            ((baseAlpha - animatedValue) * 2),
                            245, 85, 35
                        )
                    )
                    .strokeWidth(0f)
            )
        }
    }
}
