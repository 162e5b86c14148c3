/*
 * Small decimal checks and money formatting built on BigDecimal.
 */
package app.util;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecimalUtils {
  public static final DecimalUtils INSTANCE = new DecimalUtils();

  public final boolean isZero(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // compareTo ignores scale, so a parsed 0.00 counts as zero.
    return NumberParser.parseBigDecimal(value).compareTo(BigDecimal.ZERO) == 0;
  }

  public final String formatProduct(BigDecimal bigDecimal, String str) {
    Intrinsics.checkNotNullParameter(str, "str");
    // A blank str or a null bigDecimal gives an empty string; non-numeric str makes new BigDecimal
    // throw NumberFormatException.
    return (StringsKt.isBlank(str) || bigDecimal == null) ? "" : NumberFormatUtil.INSTANCE.formatMoney(bigDecimal.multiply(new BigDecimal(str)));
  }
}
