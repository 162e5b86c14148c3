@file:JvmName("StringValidation")

package app.display

/** [StringValidationKt.isPresent] as the extension that Kotlin callers use. */
fun String?.isPresent(): Boolean = StringValidationKt.isPresent(this)
