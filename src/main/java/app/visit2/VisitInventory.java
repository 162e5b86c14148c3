/*
 * Holds the display-ready text, color and flags for one visit card, built from either a visit or a
 * pending order. The nested factory reads each source, swaps every missing text field for an empty
 * string, and formats the date, time, duration and amount with helpers from the display and util
 * packages. A visit always yields isWalkInOnGoing false and keeps its duration, currency and
 * amount. A pending order always yields true, a fixed status and color, and null for those three
 * fields. Equality, hashing and toString cover all thirteen fields.
 */
package app.visit2;

import android.content.res.Resources;

import app.resources.ColorIds;
import app.resources.R;

import app.display.DisplayFormatter;

import app.util.DateTimeUtil;
import app.util.NumberFormatUtil;

import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.order.PendingOrderProductBean;
import com.galvito.serviceapi.bean.visit.VisitBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class VisitInventory {

    /**
     * A single shared factory; it keeps no state, so callers can use it from anywhere.
     */
    public static final VisitInventoryFactory factory = new VisitInventoryFactory();

    public final String typeDisplayName;

    public final String statusDisplayName;

    /**
     * A color id taken from ColorIds, not a resolved color value.
     */
    public final int statusTextColor;

    public final String title;

    public final String subTitle;

    public final String subType;

    public final String picture;

    public final String date;

    public final String times;

    public final String duration;

    public final String currency;

    public final String amount;

    public final boolean isWalkInOnGoing;

    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    public String getStatusDisplayName() {
        return statusDisplayName;
    }

    public int getStatusTextColor() {
        return statusTextColor;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubType() {
        return subType;
    }

    public String getPicture() {
        return picture;
    }

    public String getDate() {
        return date;
    }

    public String getTimes() {
        return times;
    }

    public String getDuration() {
        return duration;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isWalkInOnGoing() {
        return isWalkInOnGoing;
    }

    /**
     * Eight of the String fields must be non-null; only duration, currency and amount may be null,
     * which is why the pending-order path can pass null for them.
     */
    public VisitInventory(String typeDisplayName, String statusDisplayName, int statusTextColor, String title, String subTitle, String subType, String picture, String date, String times, String duration, String currency, String amount, boolean isWalkInOnGoing) {
        Intrinsics.checkNotNullParameter(typeDisplayName, "typeDisplayName");
        Intrinsics.checkNotNullParameter(statusDisplayName, "statusDisplayName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(times, "times");
        this.typeDisplayName = typeDisplayName;
        this.statusDisplayName = statusDisplayName;
        this.statusTextColor = statusTextColor;
        this.title = title;
        this.subTitle = subTitle;
        this.subType = subType;
        this.picture = picture;
        this.date = date;
        this.times = times;
        this.duration = duration;
        this.currency = currency;
        this.amount = amount;
        this.isWalkInOnGoing = isWalkInOnGoing;
    }

    /**
     * Compares all thirteen fields with the null-safe Intrinsics.areEqual, so two cards with null
     * duration, currency or amount are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitInventory)) {
            return false;
        }
        VisitInventory other = (VisitInventory) o;
        return Intrinsics.areEqual(typeDisplayName, other.typeDisplayName)
                && Intrinsics.areEqual(statusDisplayName, other.statusDisplayName)
                && statusTextColor == other.statusTextColor
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(subTitle, other.subTitle)
                && Intrinsics.areEqual(subType, other.subType)
                && Intrinsics.areEqual(picture, other.picture)
                && Intrinsics.areEqual(date, other.date)
                && Intrinsics.areEqual(times, other.times)
                && Intrinsics.areEqual(duration, other.duration)
                && Intrinsics.areEqual(currency, other.currency)
                && Intrinsics.areEqual(amount, other.amount)
                && isWalkInOnGoing == other.isWalkInOnGoing;
    }

    /**
     * Calls hashCode directly on the eight fields that the constructor checks for null, and uses 0
     * for the three nullable ones, so hashing never throws and stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = typeDisplayName.hashCode();
        result = result * 31 + statusDisplayName.hashCode();
        result = result * 31 + statusTextColor;
        result = result * 31 + title.hashCode();
        result = result * 31 + subTitle.hashCode();
        result = result * 31 + subType.hashCode();
        result = result * 31 + picture.hashCode();
        result = result * 31 + date.hashCode();
        result = result * 31 + times.hashCode();
        // A null duration and an empty-string duration hash differently, just as equals tells them
        // apart.
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (currency == null ? 0 : currency.hashCode());
        result = result * 31 + (amount == null ? 0 : amount.hashCode());
        result = result * 31 + (isWalkInOnGoing ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VisitInventory(typeDisplayName=" + typeDisplayName + ", statusDisplayName=" + statusDisplayName
                + ", statusTextColor=" + statusTextColor + ", title=" + title + ", subTitle=" + subTitle
                + ", subType=" + subType + ", picture=" + picture + ", date=" + date + ", times=" + times
                + ", duration=" + duration + ", currency=" + currency + ", amount=" + amount
                + ", isWalkInOnGoing=" + isWalkInOnGoing + ")";
    }

    public static final class VisitInventoryFactory {
        /**
         * Accepts a null visit and then fills every text field with an empty string or the
         * formatter's result for null. The first argument is the inventory's formatted type. The
         * second is the visit's formatted status, which the local named typeDisplayName holds. The
         * local named statusDisplayName holds the status style, and that style picks the color.
         */
        public VisitInventory fromVisit(VisitBean visit) {
            String typeDisplayName = visit != null && visit.getStatusFormatted() != null ? visit.getStatusFormatted() : "";
            String statusDisplayName = visit != null ? visit.getStatusStyle() : null;
            // A status style of "1" gives statusPrimary and "2" gives statusWarning. Any other
            // value, including null, gives statusDefault.
            return new VisitInventory(
                    visit != null && visit.getInventory() != null && visit.getInventory().getTypeFormatted() != null ? visit.getInventory().getTypeFormatted() : "",
                    typeDisplayName,
                    Intrinsics.areEqual(statusDisplayName, "1")
                            ? ColorIds.statusPrimary
                            : (Intrinsics.areEqual(statusDisplayName, "2")
                            ? ColorIds.statusWarning
                            : ColorIds.statusDefault),
                    visit != null && visit.getSpace() != null && visit.getSpace().getName() != null ? visit.getSpace().getName() : "",
                    visit != null && visit.getInventory() != null && visit.getInventory().getName() != null ? visit.getInventory().getName() : "",
                    visit != null && visit.getInventory() != null && visit.getInventory().getSubtypeFormatted() != null ? visit.getInventory().getSubtypeFormatted() : "",
                    visit != null && visit.getInventory() != null && visit.getInventory().getCoverPicture() != null ? visit.getInventory().getCoverPicture() : "",
                    DisplayFormatter.INSTANCE.formatDay(visit != null ? visit.getDate() : null, DateTimeUtil.createDateFormat()),
                    visit != null && visit.getTime() != null ? visit.getTime() : "",
                    DisplayFormatter.INSTANCE.formatIsoDuration(visit != null ? visit.getDuration() : null, false),
                    DisplayFormatter.INSTANCE.nullToEmpty(visit != null ? visit.getCurrency() : null),
                    NumberFormatUtil.INSTANCE.formatTwoDecimals(visit != null ? visit.getAmount() : null),
                    false
            );
        }

        /**
         * Builds an ongoing walk-in card. The status text comes from the my_visits_ongoing string
         * resource and the color is always statusPrimary. Duration, currency and amount are left
         * null because the order supplies none of them here.
         */
        public VisitInventory fromPendingOrder(Resources resources, PendingOrderBean pendingOrder) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            // Splits the start time on single spaces so that the first piece is taken as the date
            // and the second as the time. If the order or its start time is null, the list stays
            // null and both parts become empty strings.
            List<String> startDateAarr = pendingOrder != null && pendingOrder.getStartTime() != null ? StringsKt.split(pendingOrder.getStartTime(), new String[]{" "}, false, 0) : null;
            // Split always returns at least one element, so reading index 0 is safe. With no space
            // in the input, the whole start time becomes the date.
            String date = startDateAarr != null && startDateAarr.get(0) != null ? startDateAarr.get(0) : "";
            // With one piece, such as "X", the time is empty. With "X Y Z", only "Y" is used and
            // "Z" is dropped.
            String startTime = startDateAarr != null && startDateAarr.size() > 1 && startDateAarr.get(1) != null ? startDateAarr.get(1) : "";

            // A null product blanks the type, title, subtitle, subtype and picture together.
            PendingOrderProductBean product = pendingOrder != null ? pendingOrder.getProduct() : null;
            // Unlike fromVisit, the date here goes through formatDate instead of formatDay, and
            // the time string is passed on unformatted.
            return new VisitInventory(
                    product != null && product.getInventoryType() != null ? product.getInventoryType() : "",
                    resources.getString(R.string.my_visits_ongoing),
                    ColorIds.statusPrimary,
                    product != null && product.getName() != null ? product.getName() : "",
                    product != null && product.getInventoryName() != null ? product.getInventoryName() : "",
                    product != null && product.getInventorySubType() != null ? product.getInventorySubType() : "",
                    product != null && product.getPicture() != null ? product.getPicture() : "",
                    DisplayFormatter.INSTANCE.formatDate(date, DateTimeUtil.createDateFormat()),
                    startTime,
                    null,
                    null,
                    null,
                    true
            );
        }
    }
}
