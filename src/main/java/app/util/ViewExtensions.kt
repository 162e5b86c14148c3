@file:JvmName("ViewExtensions")

package app.util

import android.content.Context
import android.graphics.drawable.Drawable

/** [ViewExtensionsKt2.resolveDrawable] as the extension that Kotlin callers use. */
fun Context.resolveDrawable(id: Int?): Drawable? = ViewExtensionsKt2.resolveDrawable(this, id)

/** [ViewExtensionsKt2.resolveColor] as the extension that Kotlin callers use. */
fun Context.resolveColor(id: Int): Int = ViewExtensionsKt2.resolveColor(this, id)
