/*
 * Builds an immutable, display-ready summary of a visit order from a VisitBean. Factory.fromBean
 * reads each field null-safely and turns missing strings into empty strings. It formats the date,
 * amount and duration through DisplayFormatter and NumberFormatUtil, and builds the inventory
 * through InventoryInfo and the space through SpaceDetail. The constructor rejects null for all
 * twelve fields, so equals and hashCode need no null handling.
 */
package app.visit2;

import com.galvito.serviceapi.bean.space.SpaceBean;
import com.galvito.serviceapi.bean.visit.VisitBean;

import app.display.DisplayFormatter;
import app.util.DateTimeUtil;
import app.util.NumberFormatUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundOrderDetail {
    /**
     * The order amount, formatted by NumberFormatUtil.formatTwoDecimals.
     */
    public final String amount;
    public final String currency;
    public final String currencySign;
    /**
     * The raw date string from the order, as opposed to dateText, which is the same date formatted
     * by DisplayFormatter.formatDay.
     */
    public final String date;
    public final String dateText;
    /**
     * The order's duration, formatted by DisplayFormatter.
     */
    public final String duration;
    public final InventoryInfo inventory;
    public final SpaceDetail space;
    public final String startTime;
    public final String status;
    /**
     * The bean's preformatted status text; status holds the raw status string.
     */
    public final String statusFormatted;
    public final String time;
    public static final Factory factory = new Factory(null);

    public RefundOrderDetail(String statusFormatted, String status, String date, String dateText, String time, String startTime, String amount, String currency, String currencySign, String duration, InventoryInfo inventory, SpaceDetail space) {
        Intrinsics.checkNotNullParameter(statusFormatted, "statusFormatted");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(inventory, "inventory");
        Intrinsics.checkNotNullParameter(space, "space");
        this.statusFormatted = statusFormatted;
        this.status = status;
        this.date = date;
        this.dateText = dateText;
        this.time = time;
        this.startTime = startTime;
        this.amount = amount;
        this.currency = currency;
        this.currencySign = currencySign;
        this.duration = duration;
        this.inventory = inventory;
        this.space = space;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    public final String getDate() {
        return this.date;
    }

    public final SpaceDetail getSpace() {
        return this.space;
    }

    public final String getTime() {
        return this.time;
    }

    public String toString() {
        return "RefundOrderDetail(statusFormatted=" + this.statusFormatted + ", status=" + this.status + ", date=" + this.date + ", dateText=" + this.dateText + ", time=" + this.time + ", startTime=" + this.startTime + ", amount=" + this.amount + ", currency=" + this.currency + ", currencySign=" + this.currencySign + ", duration=" + this.duration + ", inventory=" + this.inventory + ", space=" + this.space + ')';
    }

    /**
     * Combines all twelve fields with multiplier 31, in the same order that equals checks them. No
     * null checks are needed because every field is guaranteed non-null at construction.
     */
    public int hashCode() {
        int result = this.statusFormatted.hashCode();
        int result2 = ((((((((((((result * 31) + this.status.hashCode()) * 31) + this.date.hashCode()) * 31) + this.dateText.hashCode()) * 31) + this.time.hashCode()) * 31) + this.startTime.hashCode()) * 31) + this.amount.hashCode()) * 31;
        String str = this.currency;
        int result3 = str.hashCode();
        return ((((((((result2 + result3) * 31) + this.currencySign.hashCode()) * 31) + this.duration.hashCode()) * 31) + this.inventory.hashCode()) * 31) + this.space.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefundOrderDetail)) {
            return false;
        }
        RefundOrderDetail refundOrderDetail = (RefundOrderDetail) other;
        if (!Intrinsics.areEqual(this.statusFormatted, refundOrderDetail.statusFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, refundOrderDetail.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, refundOrderDetail.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateText, refundOrderDetail.dateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, refundOrderDetail.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, refundOrderDetail.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, refundOrderDetail.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, refundOrderDetail.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySign, refundOrderDetail.currencySign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, refundOrderDetail.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventory, refundOrderDetail.inventory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.space, refundOrderDetail.space)) {
            return false;
        }
        return true;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accepts a null order. Every read then yields null and falls back to "", and the space
         * becomes a SpaceDetail of three empty strings.
         */
        public final RefundOrderDetail fromBean(VisitBean order) {
            String statusFormatted = order == null ? null : order.getStatusFormatted();
            String status = order == null ? null : order.getStatus();
            String date = order == null ? null : order.getDate();
            // formatDay receives the raw date even when it is null. Its result goes straight to a
            // constructor that rejects null, so formatDay must return a non-null string.
            String dateText = DisplayFormatter.INSTANCE.formatDay(
                    order != null
                            ? order.getDate() : null, DateTimeUtil.createDateFormat());
            String time = order == null ? null : order.getTime();
            String startTime = order == null ? null : order.getStartTime();
            // This result is also passed on without an empty-string fallback, so formatTwoDecimals
            // must return non-null even for a null amount.
            String formatTwoDecimals = NumberFormatUtil.INSTANCE.formatTwoDecimals(order == null ? null : order.getAmount());

            String currency = order == null ? null : order.getCurrency();
            String currencySign = order == null ? null : order.getCurrencySign();

            InventoryInfo inventory;
            SpaceDetail spaceDetail;

            // Defaults are applied after all reads so that the constructor's null checks pass.
            // dateText, the amount and the duration are not defaulted here and rely on their
            // formatters.
            statusFormatted = statusFormatted == null ? "" : statusFormatted;
            status = status == null ? "" : status;
            date = date == null ? "" : date;

            time = time == null ? "" : time;
            startTime = startTime == null ? "" : startTime;

            currency = currency == null ? "" : currency;
            currencySign = currencySign == null ? "" : currencySign;
            // Receives a possibly null inventory bean, and its result must be non-null for the
            // constructor.
            inventory = InventoryInfo.Companion.fromBean(
                    order == null
                            ? null : order.getInventory());

            // Each space field defaults on its own, so a space with only a name yields id "" and
            // timezone "".
            SpaceBean space = order == null
                    ? null : order.getSpace();
            String spaceId = space == null ? null : space.getId();
            String spaceName = space == null ? null : space.getName();
            String timezone = space == null ? null : space.getTimezone();
            spaceDetail = new SpaceDetail(spaceId == null ? "" : spaceId,
                    spaceName == null ? "" : spaceName,
                    timezone == null ? "" : timezone);

            RefundOrderDetail refundOrderDetail = new RefundOrderDetail(statusFormatted, status,
                    date,
                    dateText, time, startTime, formatTwoDecimals, currency,
                    currencySign, DisplayFormatter.formatIsoDuration$default(DisplayFormatter.INSTANCE, order != null ? order.getDuration() : null, false, 2, null),
                    inventory, spaceDetail);
            return refundOrderDetail;
        }
    }
}
