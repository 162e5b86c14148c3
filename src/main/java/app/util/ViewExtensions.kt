@file:JvmName("ViewExtensions")

package app.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import android.graphics.drawable.Drawable

/** [ViewExtensionsKt2.resolveDrawable] as the extension that Kotlin callers use. */
fun Context.resolveDrawable(id: Int?): Drawable? = ViewExtensionsKt2.resolveDrawable(this, id)

/** [ViewExtensionsKt2.resolveColor] as the extension that Kotlin callers use. */
fun Context.resolveColor(id: Int): Int = ViewExtensionsKt2.resolveColor(this, id)

/** [ViewExtensionsKt2.setCompoundDrawableTint] as the extension that Kotlin callers use. */
fun TextView.setCompoundDrawableTint(position: Position, colorRes: Int? = null, colorAttr: Int? = null) =
    ViewExtensionsKt2.setCompoundDrawableTint(this, position, colorRes, colorAttr)

/** [AttributesKt.withStyledAttributes] as the extension that Kotlin callers use. */
fun AttributeSet.parseAttrs(context: Context, attrs: IntArray, block: TypedArray.() -> Unit) =
    AttributesKt.withStyledAttributes(this, context, attrs, block)
