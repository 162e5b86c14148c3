/*
 * Converts a Compose locale list to platform Locale objects through LocaleMapper, then either
 * wraps them in a LocaleSpan or sets them as the text locales of a paint.
 */
package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint

object LocaleSpanFactory {

    /**
     * The result is typed as Any, but it is always a LocaleSpan.
     */
    fun toLocaleSpan(localeList: TextLocaleList): Any {
        val complementaryLocales =
            localeList.map(LocaleMapper::toLocale).toTypedArray()

        return LocaleSpan(
            LocaleList(*complementaryLocales)
        )
    }

    fun applyTextLocales(
        textPaint: AndroidTextPaint,
        localeList: TextLocaleList
    ) {

        val locales =
            localeList.map(LocaleMapper::toLocale).toTypedArray()

        textPaint.textLocales =
            LocaleList(*locales)
    }
}
