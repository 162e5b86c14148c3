/*
 * Turns BigDecimal values or numeric strings into fixed-decimal text through a stateless
 * singleton, returning an empty string for null or empty input. Each call builds a fresh
 * DecimalFormat whose symbols follow the default locale. Only formatMoney adds digit grouping and
 * half-up rounding; the others keep DecimalFormat's default half-even rounding.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class NumberFormatUtil {
    @NotNull
    public static final NumberFormatUtil INSTANCE = new NumberFormatUtil();

    @NotNull
    public final String formatMoney(@Nullable BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            // Overrides the default HALF_EVEN so ties round up: 0.125 gives 0.13 here but 0.12 in
            // formatTwoDecimals, and 1234.5 gives 1,234.50.
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            String formatted = decimalFormat.format(bigDecimal);
            Intrinsics.checkNotNullExpressionValue(formatted, "decimalFormat.format(bigDecimal)");
            return formatted;
        }
    }

    @NotNull
    public final String formatNumberString(@Nullable String value) {
        String result = "";
        DecimalFormat df = new DecimalFormat("0.00");
        if (value == null || value.length() == 0) {
            return result;
        } else {
            // Parsing is left to NumberParser.parseDouble; the double is then rounded to two
            // places, so "3.14159" gives 3.14.
            result = df.format(NumberParser.parseDouble(value));
            Intrinsics.checkNotNullExpressionValue(result, "df.format(value.safeToDouble())");
            return result;
        }
    }

    @NotNull
    public final String formatWithPrecision(@Nullable String value, int precision) {
        String result = "";
        DecimalFormat decimalFormat;
        // Only precision 1 changes the pattern, so "3.14159" with 1 gives 3.1. Any other value,
        // including 0 or a negative, gives two decimals, so the same string with 0 gives 3.14.
        switch (precision) {
            case 1:
                decimalFormat = new DecimalFormat("0.0");
                break;
            case 2:
                decimalFormat = new DecimalFormat("0.00");
                break;
            default:
                decimalFormat = new DecimalFormat("0.00");
        }

        DecimalFormat df = decimalFormat;
        if (value == null || value.length() == 0) {
            return result;
        } else {
            result = df.format(NumberParser.parseDouble(value));
            Intrinsics.checkNotNullExpressionValue(result, "df.format(value.safeToDouble())");
            return result;
        }
    }

    @NotNull
    public final String formatTwoDecimals(@Nullable BigDecimal value) {
        DecimalFormat df = new DecimalFormat("0.00");
        String result;
        if (value == null) {
            result = "";
        } else {
            result = df.format(value);
            Intrinsics.checkNotNullExpressionValue(result, "df.format(value)");
        }

        return result;
    }

    @NotNull
    public final String removeTrailingZeros(@Nullable String number) {
        if (number == null || number.length() == 0) {
            return "";
        } else {
            // Text that is not a decimal or exponent number, such as " 1" or "abc", makes this
            // constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(number);
            // toPlainString avoids exponent form: "12.500" gives 12.5, and "100.0" gives 100
            // rather than 1E+2.
            String result = bigDecimal.stripTrailingZeros().toPlainString();
            Intrinsics.checkNotNullExpressionValue(result, "bigDecimal.stripTrailingZeros().toPlainString()");
            return result;
        }
    }
}
