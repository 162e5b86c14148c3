/*
 * Stateless drawing and measuring helpers for a calendar view, used through the single INSTANCE:
 * dp and sp to pixel conversion from system display metrics, text placement in a cell, exact-size
 * measure specs, a text paint and localized weekday names.
 */
package calendar;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

import app.util.DateTimeUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CalendarUtils {
    public static final CalendarUtils INSTANCE = new CalendarUtils();

    public final int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest; at density 2.625, 10 dp gives 26.75,
        // so 26 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public final float centerTextVertically(float top, float bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        Intrinsics.checkNotNullExpressionValue(fontMetrics, "paint.fontMetrics");
        float fontBottom = fontMetrics.bottom;
        float fontTop = fontMetrics.top;
        // Returns the baseline y that centres the font's full extent between top and bottom; with
        // top 0, bottom 100, metrics top -30 and bottom 8, the result is (100 - 8 + 30) / 2 = 61.
        return ((top + bottom) - fontBottom - fontTop) / 2;
    }

    public final int resolveMeasureSpec(int desiredSize, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // Integer.MIN_VALUE is the AT_MOST mode; every branch yields an EXACTLY spec: AT_MOST
        // takes the smaller size, EXACTLY keeps the offered one, UNSPECIFIED uses desiredSize.
        if (mode == Integer.MIN_VALUE) {
            return View.MeasureSpec.makeMeasureSpec(Math.min(desiredSize, size), View.MeasureSpec.EXACTLY);
        }
        return mode != View.MeasureSpec.EXACTLY ? View.MeasureSpec.makeMeasureSpec(desiredSize, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @NotNull
    public final Paint createTextPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    public final float centerTextHorizontally(float left, @NotNull Paint paint, @NotNull String text) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // left acts as the centre x, so half the measured text width is subtracted.
        return left - (paint.measureText(text) * 0.5f);
    }

    // Short weekday names starting with Sunday.
    @NotNull
    public final String[] getShortWeekdayNames() {
        int i = 0;
        String[] names = new String[7];
        while (i < 7) {
            Locale currentLocale = DateTimeUtil.INSTANCE.getCurrentLocale();
            // Index 0 maps to DayOfWeek 7 (Sunday), and indices 1 to 6 map to Monday through
            // Saturday.
            String displayName = i == 0 ? DayOfWeek.of(7).getDisplayName(TextStyle.SHORT, currentLocale) : DayOfWeek.of(i).getDisplayName(TextStyle.SHORT, currentLocale);
            Intrinsics.checkNotNullExpressionValue(displayName, "if (it == 0) {\n         \u2026ntLocale())\n            }");
            names[i] = displayName;
            i++;
        }
        return names;
    }

    public final int spToPx(float sp) {
        // scaledDensity also follows the user's font size setting.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
