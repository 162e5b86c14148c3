package util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import app.util.resolveColor

/** Tints a drawable of the text view with the colour resource given, and redraws the view. */
fun tintDrawableWithAttr(view: TextView, drawable: Drawable, color: Int) {
    DrawableCompat.setTint(drawable.mutate(), view.context.resolveColor(color))
    view.invalidate()
}
