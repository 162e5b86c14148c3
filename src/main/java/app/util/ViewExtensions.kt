@file:JvmName("ViewExtensions")

package app.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import android.graphics.drawable.Drawable

/** [ViewExtensionsKt2.resolveDrawable] as the extension that Kotlin callers use. */
fun Context.resolveDrawable(id: Int?): Drawable? = ViewExtensionsKt2.resolveDrawable(this, id)

/** [ViewExtensionsKt.dpToPx] as the extension that Kotlin callers use. */
/** [ViewExtensionsKt.setEndDrawable] as the extension that Kotlin callers use. */
fun TextView.setEndDrawable(endDrawable: Any?) = ViewExtensionsKt.setEndDrawable(this, endDrawable)

fun TextView.tintCompoundDrawables(color: Int) = ViewExtensionsKt.tintCompoundDrawables(this, color)

fun Context.dpToPx(dp: Float): Int = ViewExtensionsKt.dpToPx(this, dp)

/** [ViewExtensionsKt.getPluralString] as the extension that Kotlin callers use. */
fun Context.getPluralString(id: Int, quantity: Int): String = ViewExtensionsKt.getPluralString(this, id, quantity)

/** [ViewExtensionsKt2.resolveColor] as the extension that Kotlin callers use. */
fun Context.resolveColor(id: Int): Int = ViewExtensionsKt2.resolveColor(this, id)

/** [ScreenUtil.getStatusBarHeight] as the extension that Kotlin callers use. */
fun Context.getStatusBarHeight(): Int = ScreenUtil.getStatusBarHeight(this)

/** [ViewExtensionsKt2.setCompoundDrawableTint] as the extension that Kotlin callers use. */
fun TextView.setCompoundDrawableTint(position: Position, colorRes: Int? = null, colorAttr: Int? = null) =
    ViewExtensionsKt2.setCompoundDrawableTint(this, position, colorRes, colorAttr)

/** [AttributesKt.withStyledAttributes] as the extension that Kotlin callers use. */
fun AttributeSet.parseAttrs(context: Context, attrs: IntArray, block: TypedArray.() -> Unit) =
    AttributesKt.withStyledAttributes(this, context, attrs, block)
