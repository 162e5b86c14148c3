@file:JvmName("ViewExtensions")

package app.util

import android.content.Context
import android.graphics.drawable.Drawable

/** [ViewExtensionsKt2.resolveDrawable] as the extension that Kotlin callers use. */
fun Context.resolveDrawable(id: Int?): Drawable? = ViewExtensionsKt2.resolveDrawable(this, id)

/** [ViewExtensionsKt.dpToPx] as the extension that Kotlin callers use. */
fun Context.dpToPx(dp: Float): Int = ViewExtensionsKt.dpToPx(this, dp)
