package com.galvito.appkit.component.amenity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The amenities of a space or room, one line each. */
class AmenityExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setAmenities(amenities: List<Amenity>?) {
        removeAllViews()
        amenities?.forEach { amenity -> addView(TextView(context).apply { text = amenity.name }) }
    }

    /** Touches on the list go to the listener too (the space detail tracks scrolling through the amenities). */
    fun setScrollTouchListener(listener: (View, MotionEvent) -> Boolean) = setOnTouchListener { view, event -> listener(view, event) }
}
