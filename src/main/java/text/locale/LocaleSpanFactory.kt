package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import text.intl.TextLocaleList
import text.platform.PlatformTextPaint

object LocaleSpanFactory {

    fun toLocaleSpan(localeList: TextLocaleList): Any {
        val complementaryLocales =
            localeList.map(LocaleMapper::toLocale).toTypedArray()

        return LocaleSpan(
            LocaleList(*complementaryLocales)
        )
    }

    fun applyTextLocales(
        textPaint: PlatformTextPaint,
        localeList: TextLocaleList
    ) {

        val locales =
            localeList.map(LocaleMapper::toLocale).toTypedArray()

        textPaint.textLocales =
            LocaleList(*locales)
    }
}
