/*
 * Immutable snapshot of a booking's price summary: a raw BigDecimal total next to display-ready
 * strings for the formatted total, currency and sign, discount, original total, calculation text,
 * stay time and units, plus two display flags and a Rate. Values are set only in the constructor,
 * so any change means building a new instance. Value equality covers every field, so two summaries
 * are equal only when the raw amount and all formatted texts match.
 */
package app.booking.model;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BookingSummaryModel {
    public final String calculateEquation;
    public final String currency;
    public final String currencySign;
    public final String discount;
    public final String discountPriceUnit;
    public final String durationUnit;
    public final String originTotal;
    public final String priceUnit;
    /**
     * Rate is compared and hashed through its own equals and hashCode, so summary equality depends
     * on how that type defines them.
     */
    public final Rate rate;
    public final boolean showDiscount;
    public final boolean showPromoBar;
    public final String stayTime;
    public final String totalAmount;
    /**
     * Kept beside the formatted totalAmount so arithmetic can use the exact value; it is the only
     * reference field the constructor lets be null.
     */
    public final BigDecimal unformattedTotalAmount;

    /**
     * Every reference argument except unformattedTotalAmount is checked first, and a null one
     * makes construction fail with an exception before any field is assigned.
     */
    public BookingSummaryModel(BigDecimal unformattedTotalAmount, String totalAmount, String currency, String currencySign, String discount, String originTotal, String calculateEquation, String stayTime, String durationUnit, boolean showDiscount, boolean showPromoBar, Rate rate, String priceUnit, String discountPriceUnit) {
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(originTotal, "originTotal");
        Intrinsics.checkNotNullParameter(calculateEquation, "calculateEquation");
        Intrinsics.checkNotNullParameter(stayTime, "stayTime");
        Intrinsics.checkNotNullParameter(durationUnit, "durationUnit");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(priceUnit, "priceUnit");
        Intrinsics.checkNotNullParameter(discountPriceUnit, "discountPriceUnit");
        this.unformattedTotalAmount = unformattedTotalAmount;
        this.totalAmount = totalAmount;
        this.currency = currency;
        this.currencySign = currencySign;
        this.discount = discount;
        this.originTotal = originTotal;
        this.calculateEquation = calculateEquation;
        this.stayTime = stayTime;
        this.durationUnit = durationUnit;
        this.showDiscount = showDiscount;
        this.showPromoBar = showPromoBar;
        this.rate = rate;
        this.priceUnit = priceUnit;
        this.discountPriceUnit = discountPriceUnit;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    public final String getDiscountPriceUnit() {
        return this.discountPriceUnit;
    }

    public final String getDurationUnit() {
        return this.durationUnit;
    }

    public final String getPriceUnit() {
        return this.priceUnit;
    }

    public final Rate getRate() {
        return this.rate;
    }

    public final boolean isShowPromoBar() {
        return this.showPromoBar;
    }

    public final String getStayTime() {
        return this.stayTime;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final BigDecimal getUnformattedTotalAmount() {
        return this.unformattedTotalAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingSummaryModel)) {
            return false;
        }
        BookingSummaryModel bookingSummaryModel = (BookingSummaryModel) obj;
        // unformattedTotalAmount goes through BigDecimal.equals, which also compares scale, so
        // totals of 1.0 and 1.00 make otherwise identical summaries unequal; the two flags are
        // compared directly.
        return Intrinsics.areEqual((Object) this.unformattedTotalAmount, (Object) bookingSummaryModel.unformattedTotalAmount) && Intrinsics.areEqual((Object) this.totalAmount, (Object) bookingSummaryModel.totalAmount) && Intrinsics.areEqual((Object) this.currency, (Object) bookingSummaryModel.currency) && Intrinsics.areEqual((Object) this.currencySign, (Object) bookingSummaryModel.currencySign) && Intrinsics.areEqual((Object) this.discount, (Object) bookingSummaryModel.discount) && Intrinsics.areEqual((Object) this.originTotal, (Object) bookingSummaryModel.originTotal) && Intrinsics.areEqual((Object) this.calculateEquation, (Object) bookingSummaryModel.calculateEquation) && Intrinsics.areEqual((Object) this.stayTime, (Object) bookingSummaryModel.stayTime) && Intrinsics.areEqual((Object) this.durationUnit, (Object) bookingSummaryModel.durationUnit) && this.showDiscount == bookingSummaryModel.showDiscount && this.showPromoBar == bookingSummaryModel.showPromoBar && Intrinsics.areEqual(this.rate, bookingSummaryModel.rate) && Intrinsics.areEqual((Object) this.priceUnit, (Object) bookingSummaryModel.priceUnit) && Intrinsics.areEqual((Object) this.discountPriceUnit, (Object) bookingSummaryModel.discountPriceUnit);
    }

    public int hashCode() {
        BigDecimal bigDecimal = this.unformattedTotalAmount;
        int i = 0;
        // Each field is added and the running sum multiplied by 31 before the next one, with a
        // null raw total adding 0; the strings chained here are dereferenced directly because the
        // constructor has already rejected null for them.
        int hashCode = (((((((((((((((((bigDecimal == null ? 0 : bigDecimal.hashCode()) * 31) + this.totalAmount.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.currencySign.hashCode()) * 31) + this.discount.hashCode()) * 31) + this.originTotal.hashCode()) * 31) + this.calculateEquation.hashCode()) * 31) + this.stayTime.hashCode()) * 31) + this.durationUnit.hashCode()) * 31;
        boolean showDiscount = this.showDiscount;
        // Each boolean adds 1 when true and 0 when false; four more multiplications by 31 follow,
        // so toggling showDiscount alone shifts the final hash by 31^4 = 923521, modulo int
        // wraparound.
        int i2 = showDiscount ? 1 : 0;
        int i4 = (hashCode + i2) * 31;
        boolean showPromoBar = this.showPromoBar;
        int i5 = showPromoBar ? 1 : 0;
        // showPromoBar goes in the same way, followed by rate, priceUnit and then
        // discountPriceUnit, the last added without a further multiply.
        int hashCode2 = (((((i4 + i5) * 31) + this.rate.hashCode()) * 31) + this.priceUnit.hashCode()) * 31;
        String discountPriceUnit = this.discountPriceUnit;
        if (discountPriceUnit != null) {
            i = discountPriceUnit.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The key for showDiscount is written isShowDiscount while the other keys mirror the field
        // names, so anything reading this text must expect that label.
        return "BookingSummaryModel(unformattedTotalAmount=" + this.unformattedTotalAmount + ", totalAmount=" + this.totalAmount + ", currency=" + this.currency + ", currencySign=" + this.currencySign + ", discount=" + this.discount + ", originTotal=" + this.originTotal + ", calculateEquation=" + this.calculateEquation + ", stayTime=" + this.stayTime + ", durationUnit=" + this.durationUnit + ", isShowDiscount=" + this.showDiscount + ", showPromoBar=" + this.showPromoBar + ", rate=" + this.rate + ", priceUnit=" + this.priceUnit + ", discountPriceUnit=" + this.discountPriceUnit + ')';
    }
}
