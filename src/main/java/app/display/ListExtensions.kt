@file:JvmName("ListExtensions")

package app.display

/** [ListExtensionsKt.replaceContents] as the extension that Kotlin callers use. */
fun <E> MutableList<E>.replaceContents(dataList: List<E>) = ListExtensionsKt.replaceContents(this, dataList)
