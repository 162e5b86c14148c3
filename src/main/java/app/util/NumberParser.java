/*
 * Parses numbers leniently by removing every comma and falling back to zero instead of failing,
 * and formats integers padded to two digits.
 */
package app.util;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

/**
 * Description: 数字解析
 */

public final class NumberParser {

    @NonNull
    public static final BigDecimal parseBigDecimal(String str) {
        BigDecimal bigDecimal;
        BigDecimal parsed;
        if (str == null) {
            parsed = null;
        } else {
            // Commas are treated as thousands separators and dropped, so "1,234.50" becomes
            // 1234.50. Null, "", or text that is still not a number, such as "abc", yields
            // BigDecimal.ZERO.
            String cleaned = StringsKt.replace(str, ",", "", false);
            if (cleaned == null) {
                parsed = null;
            } else {
                parsed = StringsKt.toBigDecimalOrNull(cleaned);
            }
        }

        if (parsed == null) {
            bigDecimal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        } else {
            bigDecimal = parsed;

        }
        return bigDecimal;
    }

    public static final double parseDouble(String str) {
        Double parsed;
        if (str == null) {
            parsed = null;
        } else {
            // Parses the same way as parseBigDecimal, but returns 0.0 for null or non-numeric
            // text.
            String cleaned = StringsKt.replace(str, ",", "", false);
            if (cleaned == null) {
                parsed = null;
            } else {
                parsed = StringsKt.toDoubleOrNull(cleaned);
            }
        }

        return parsed != null ? parsed : 0.0D;
    }

    @NonNull
    public static final String formatTwoDigits(int number) {
        // Pads to at least two characters in the default format locale: 7 gives "07", 123 stays
        // "123", and -5 gives "-5".
        String format = "%02d";
        Object[] args = new Object[]{number};
        String formatted = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        String result = formatted;
        return result;
    }
}
