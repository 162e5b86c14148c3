/*
 * Turns raw values into display text: date-time strings re-rendered through DateTimeUtil formats,
 * durations and time spans with localized unit words, money amounts, payment charges, and a Bundle
 * as JSON. It keeps no state of its own, so results depend only on the arguments, LocalDate.now()
 * and the MainApplication instance used for plural units. Each method with a $default partner
 * takes a bit mask whose set bits replace the matching trailing arguments with defaults. The
 * static wrappers at the top use that path with the default date-time format. formatTimeSpan feeds
 * formatDuration, and formatIsoDuration feeds formatHours, formatMinutes and formatSeconds.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvito.serviceapi.bean.common.ChargeBean;
import com.galvito.serviceapi.bean.order.PendingOrderPriceBean;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;

import app.base.MainApplication;
import app.common.PluralRes;
import app.common.R;
import app.pricing.DurationPlurals;
import app.util.DateTimeUtil;
import app.util.DimenUtil;
import app.util.NumberFormatUtil;
import app.util.ViewExtensionsKt;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayFormatter {
    /**
     * Both fields refer to the same object, so calls through either one are interchangeable.
     */
    public static final DisplayFormatter INSTANCE = new DisplayFormatter();
    public static final DisplayFormatter instance = INSTANCE;

    /**
     * Passes mask 4, which makes formatDateRange$default put DateTimeUtil.createDateTimeFormat()
     * in place of the missing dateFormat.
     */
    public static String formatDateRange(String startDate, String endDate) {
        return formatDateRange$default(INSTANCE, startDate, endDate, null, 4, null);
    }

    /**
     * Takes the same mask-4 path, ending in formatDayRange with the default date-time format.
     */
    public static String formatDayRange(String startDate, String endDate) {
        return formatDayRange$default(INSTANCE, startDate, endDate, null, 4, null);
    }

    /**
     * Mask 2 marks dateFormat as absent, so formatDay$default supplies the default date-time
     * format.
     */
    public static String formatDay(String date) {
        return formatDay$default(INSTANCE, date, null, 2, null);
    }

    /**
     * Builds a new array on every call, so a caller that changes it does not affect later callers;
     * values run from 20 down to 3.
     */
    public final int[] getDescendingValues() {
        return new int[]{20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};
    }

    /**
     * Also returns a fresh array per call, ascending from 10 to 2000000.
     */
    public final int[] getAmountPresets() {
        return new int[]{10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    }

    /**
     * A null duration gives an empty string. A zero duration gives "0" plus the minute unit,
     * because the hours check comes first. Seconds are dropped.
     */
    public final String formatDuration(Resources resources, Duration duration) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        if (duration == null) {
            return "";
        }
        long hours = duration.toHours();
        // Keeps only the minutes left over after whole hours: 150 minutes gives hours 2 and
        // minutes 30, shown as "2 <hr> 30 <min>".
        int minutes = ((int) (duration.toMinutes() % 60));
        String minuteUnit = resources.getString(R.string.change_unit_min);
        Intrinsics.checkNotNullExpressionValue(minuteUnit, "resources.getString(R.string.change_unit_min)");
        String hourUnit = resources.getString(R.string.change_unit_hr);
        Intrinsics.checkNotNullExpressionValue(hourUnit, "resources.getString(R.string.change_unit_hr)");
        if (hours == 0) {
            return minutes + " " + minuteUnit;
        }
        // Whole hours with no leftover minutes, such as 120 minutes, leave out the minute part and
        // give "2 <hr>".
        if (minutes == 0) {
            return hours + " " + hourUnit;
        }
        return hours + " " + hourUnit + " " + minutes + " " + minuteUnit;
    }

    /**
     * The result is the currency, one space, then the amount from formatTwoDecimals; a null
     * currency still leaves the leading space.
     */
    public final String formatAmount(String currency, BigDecimal currencyValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(nullToEmpty(currency));
        sb.append(' ');
        sb.append(NumberFormatUtil.INSTANCE.formatTwoDecimals(currencyValue));
        return sb.toString();
    }

    /**
     * Bit 2 of mask means dateFormat was not supplied and is replaced with the default date-time
     * format; marker is not read.
     */
    public static String formatDate$default(DisplayFormatter displayFormatter, String dateTime, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 2) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatDate(dateTime, dateFormat);
    }

    /**
     * Hands the weekday format, the given dateFormat and the text to reformatDate, which produces
     * the result.
     */
    public final String formatDate(String dateTime, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        return DateTimeUtil.reformatDate(DateTimeUtil.createWeekdayDateFormat(), dateFormat, dateTime);
    }

    /**
     * Bit 4 stands for the third argument, dateFormat.
     */
    public static String formatDateRange$default(DisplayFormatter displayFormatter, String startDate, String endDate, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 4) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatDateRange(startDate, endDate, dateFormat);
    }

    /**
     * Both ends go through reformatDate with the same time format and dateFormat.
     */
    public final String formatDateRange(String startDate, String endDate, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String format = DateTimeUtil.reformatDate(DateTimeUtil.createTimeFormat(), dateFormat, startDate);
        String format2 = DateTimeUtil.reformatDate(DateTimeUtil.createTimeFormat(), dateFormat, endDate);
        // If the end formats to null or empty, the result is the start alone, without a dangling "
        // - ".
        if (TextUtils.isEmpty(format2)) {
            return format;
        }
        return format + " - " + format2;
    }

    /**
     * A null date gives an empty string. A non-empty showTodayContent replaces the date only when
     * the date equals today in the device's default zone. When showTodayContent is empty, today is
     * shown as a month-day date like any other day.
     */
    public final String formatDateOrToday(LocalDate date, String showTodayContent) {
        Intrinsics.checkNotNullParameter(showTodayContent, "showTodayContent");
        StringBuilder sb = new StringBuilder();
        if (date != null) {
            if (!TextUtils.isEmpty(showTodayContent) && Intrinsics.areEqual(date, LocalDate.now())) {
                sb.append(showTodayContent);
            } else {
                sb.append(DateTimeUtil.INSTANCE.getMonthDayFormatter().format(date));
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "result.toString()");
        return sb2;
    }

    /**
     * Bit 4 replaces dateFormat with the default date-time format.
     */
    public static String formatTimeRange$default(DisplayFormatter displayFormatter, String startDate, String endDate, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 4) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatTimeRange(startDate, endDate, dateFormat);
    }

    /**
     * Takes an hours/minutes/seconds triple from computeTimeDifference. Each count is padded to
     * two digits and its plural unit is attached directly, with single spaces between the three
     * groups.
     */
    public final String formatTimeRange(String startDate, String endDate, DateFormat dateFormat) {
        String hourUnit;
        String minuteUnit;
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Triple<Integer, Integer, Integer> computeTimeDifference = DateTimeUtil.INSTANCE.computeTimeDifference(startDate, endDate, dateFormat);
        // Without an application instance all three units stay empty, giving bare numbers such as
        // "05 07 09".
        MainApplication app = MainApplication.Companion.getInstance();
        String secondUnit = "";
        if (app == null || (hourUnit = ViewExtensionsKt.getPluralString(app, PluralRes.HOURS, computeTimeDifference.getFirst().intValue())) == null) {
            hourUnit = "";
        }
        if (app == null || (minuteUnit = ViewExtensionsKt.getPluralString(app, PluralRes.MINUTES, computeTimeDifference.getSecond().intValue())) == null) {
            minuteUnit = "";
        }
        if (app != null) {
            String unit = ViewExtensionsKt.getPluralString(app, PluralRes.SECONDS, computeTimeDifference.getThird().intValue());
            if (unit != null) {
                secondUnit = unit;
            }
        }
        String hoursText;
        // Padding depends on the length of the decimal string: 5 becomes "05", while 12 and 123
        // stay as they are. -5 is already two characters, so it is not padded.
        if (String.valueOf(computeTimeDifference.getFirst().intValue()).length() < 2) {
            hoursText = "0" + computeTimeDifference.getFirst().intValue();
        } else {
            hoursText = String.valueOf(computeTimeDifference.getFirst().intValue());
        }
        return hoursText + hourUnit + " " + (String.valueOf(computeTimeDifference.getSecond().intValue()).length() < 2 ? "0" + computeTimeDifference.getSecond().intValue() : String.valueOf(computeTimeDifference.getSecond().intValue())) + minuteUnit + " " + (String.valueOf(computeTimeDifference.getThird().intValue()).length() < 2 ? "0" + computeTimeDifference.getThird().intValue() : String.valueOf(computeTimeDifference.getThird().intValue())) + secondUnit;
    }

    /**
     * Bit 2 sets showSecond to false, so the default output stops at minutes.
     */
    public static String formatIsoDuration$default(DisplayFormatter displayFormatter, String text, boolean showSecond, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showSecond = false;
        }
        return displayFormatter.formatIsoDuration(text, showSecond);
    }

    /**
     * Empty or null text gives an empty string. So does any exception thrown while parsing or
     * formatting, because the catch covers the whole body.
     */
    public final String formatIsoDuration(String text, boolean showSecond) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // Duration.parse expects ISO-8601 text; for example "PT1H30M" gives 5400 seconds,
            // which splitDurationSeconds turns into the triple for the helpers below.
            Triple<Integer, Integer, Integer> splitDurationSeconds = DateTimeUtil.INSTANCE.splitDurationSeconds(Duration.parse(text).getSeconds());
            MainApplication app = MainApplication.Companion.getInstance();
            String formatHours = formatHours(app, splitDurationSeconds.getFirst().intValue());
            StringBuilder sb = new StringBuilder();
            sb.append(formatHours);
            sb.append(' ');
            sb.append(formatMinutes(app, splitDurationSeconds.getSecond().intValue()));
            String sb2 = sb.toString();
            if (!showSecond) {
                return sb2;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(sb2);
            sb3.append(' ');
            sb3.append(formatSeconds(app, splitDurationSeconds.getThird().intValue()));
            return sb3.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * %02d pads to at least two digits, so 7 gives "07" and 123 stays "123". String.format renders
     * the digits in the default locale. A null context or a null plural string leaves the number
     * with no unit.
     */
    public final String formatHours(Context context, int hours) {
        String plurals;
        if (context == null || (plurals = ViewExtensionsKt.getPluralString(context, PluralRes.HOURS, hours)) == null) {
            plurals = "";
        }
        StringBuilder sb = new StringBuilder();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        sb.append(format);
        sb.append(plurals);
        return sb.toString();
    }

    /**
     * Uses the same padding and unit rules as formatHours, with the minutes plural.
     */
    public final String formatMinutes(Context context, int minutes) {
        String plurals;
        if (context == null || (plurals = ViewExtensionsKt.getPluralString(context, PluralRes.MINUTES, minutes)) == null) {
            plurals = "";
        }
        StringBuilder sb = new StringBuilder();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        sb.append(format);
        sb.append(plurals);
        return sb.toString();
    }

    /**
     * Uses the same padding and unit rules as formatHours, with the seconds plural.
     */
    public final String formatSeconds(Context context, int seconds) {
        String plurals;
        if (context == null || (plurals = ViewExtensionsKt.getPluralString(context, PluralRes.SECONDS, seconds)) == null) {
            plurals = "";
        }
        StringBuilder sb = new StringBuilder();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        sb.append(format);
        sb.append(plurals);
        return sb.toString();
    }

    /**
     * Each Bundle entry becomes a JSON member under its own key. JSONObject.wrap turns a null
     * value into JSONObject.NULL. If wrap itself returns null, put removes the key, so that entry
     * is left out.
     */
    public final String bundleToJson(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonText = json.toString();
        Intrinsics.checkNotNullExpressionValue(jsonText, "json.toString()");
        return jsonText;
    }

    /**
     * Unlike formatAmount, the text starts with a space. A null bean gives a space, an empty
     * currency, another space, then formatTwoDecimals applied to null.
     */
    public final String formatCharge(ChargeBean bean) {
        StringBuilder sb = new StringBuilder();
        sb.append(' ');
        sb.append(nullToEmpty(bean != null ? bean.getCurrency() : null));
        sb.append(' ');
        sb.append(NumberFormatUtil.INSTANCE.formatTwoDecimals(bean != null ? bean.getAmount() : null));
        return sb.toString();
    }

    /**
     * A null bean or a null duration counts as 0 minutes. splitMinutes must return numeric hour
     * and minute strings at indexes 0 and 1. Each one is parsed back with Integer.parseInt to
     * choose its plural form, so non-numeric text there throws NumberFormatException.
     */
    public final String formatPendingPrice(Context context, PendingOrderPriceBean pendingOrderPriceBean) {
        Intrinsics.checkNotNullParameter(context, "context");
        DimenUtil dimenUtil = DimenUtil.INSTANCE;
        Integer durationMinutes;
        int minutes;
        if (pendingOrderPriceBean != null && (durationMinutes = pendingOrderPriceBean.getDurationMinutes()) != null) {
            minutes = durationMinutes;
        } else {
            minutes = 0;
        }
        String[] splitMinutes = dimenUtil.splitMinutes(minutes);
        String hoursText = splitMinutes[0];
        String minutesText = splitMinutes[1];
        return hoursText + ' ' + ViewExtensionsKt.getPluralString(context, DurationPlurals.HOURS, Integer.parseInt(hoursText)) + ' ' + minutesText + ' ' + ViewExtensionsKt.getPluralString(context, DurationPlurals.MINUTES, Integer.parseInt(minutesText));
    }

    /**
     * Both non-empty gives "a · b". Only the first gives "a · " with the separator kept, only the
     * second gives "b", and neither gives an empty string.
     */
    public final String joinNonEmpty(String first, String second) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            sb.append(first);
            sb.append(" · ");
        }
        if (!TextUtils.isEmpty(second)) {
            sb.append(second);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Bit 2 replaces dateFormat with the default date-time format.
     */
    public static String formatTime$default(DisplayFormatter displayFormatter, String dateTime, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 2) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatTime(dateTime, dateFormat);
    }

    /**
     * Makes the same reformatDate call as formatDate, but with the full date format.
     */
    public final String formatTime(String dateTime, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        return DateTimeUtil.reformatDate(DateTimeUtil.createFullDateFormat(), dateFormat, dateTime);
    }

    /**
     * Returns an empty string unless both texts are non-empty.
     */
    public final String formatTimeSpan(Resources resources, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean z = true;
        if (!(startDate == null || startDate.length() == 0)) {
            if (endDate != null && endDate.length() != 0) {
                z = false;
            }
            if (!z) {
                // Both texts must be ISO local times such as "09:00" or "09:30:15"; other text
                // makes LocalTime.parse throw, and that exception is not caught here. From "09:00"
                // to "10:30" is 90 minutes, which formatDuration shows as "1 <hr> 30 <min>".
                return formatDuration(resources, Duration.between(LocalTime.parse(startDate), LocalTime.parse(endDate)));
            }
        }
        return "";
    }

    /**
     * Bit 2 replaces dateFormat with the default date-time format.
     */
    public static String formatDay$default(DisplayFormatter displayFormatter, String date, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 2) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatDay(date, dateFormat);
    }

    public final String formatDay(String date, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        return DateTimeUtil.reformatDate(DateTimeUtil.createMediumDateFormat(), dateFormat, date);
    }

    /**
     * Bit 4 replaces dateFormat with the default date-time format.
     */
    public static String formatDayRange$default(DisplayFormatter displayFormatter, String startDate, String endDate, DateFormat dateFormat, int mask, Object marker) {
        if ((mask & 4) != 0) {
            dateFormat = DateTimeUtil.createDateTimeFormat();
        }
        return displayFormatter.formatDayRange(startDate, endDate, dateFormat);
    }

    /**
     * Works like formatDateRange, but renders both ends with the time-with-seconds format.
     */
    public final String formatDayRange(String startDate, String endDate, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String format = DateTimeUtil.reformatDate(DateTimeUtil.createTimeSecondsFormat(), dateFormat, startDate);
        String format2 = DateTimeUtil.reformatDate(DateTimeUtil.createTimeSecondsFormat(), dateFormat, endDate);
        if (TextUtils.isEmpty(format2)) {
            return format;
        }
        return format + " - " + format2;
    }

    /**
     * Used by formatAmount and formatCharge so that a null currency adds nothing.
     */
    public final String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
