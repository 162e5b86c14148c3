/*
 * Holds an amount with a currency code and a currency sign; the amount may be null while both
 * strings must be non-null. The no-argument constructor gives a null amount with an empty currency
 * and sign.
 */
package app.data;

import java.math.BigDecimal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerMinuteChargeModel {

    /**
     * Compared with BigDecimal.equals, which also checks scale, so amounts 1.0 and 1.00 make
     * models that are not equal.
     */
    public final BigDecimal amount;

    public final String currency;

    public final String currencySign;

    public PerMinuteChargeModel(BigDecimal amount, String currency, String currencySign) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        this.amount = amount;
        this.currency = currency;
        this.currencySign = currencySign;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    public PerMinuteChargeModel() {
        this(null, null, null, 7, null);
    }

    /**
     * Mask bits 1, 2 and 4 select the defaults for amount, currency and sign in turn; mask 7
     * defaults all three.
     */
    public /* synthetic */ PerMinuteChargeModel(BigDecimal amount, String currency, String currencySign, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : amount, (mask & 2) != 0 ? "" : currency, (mask & 4) != 0 ? "" : currencySign);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerMinuteChargeModel)) {
            return false;
        }
        PerMinuteChargeModel perMinuteChargeModel = (PerMinuteChargeModel) obj;
        if (!Intrinsics.areEqual(this.amount, perMinuteChargeModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, perMinuteChargeModel.currency)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencySign, perMinuteChargeModel.currencySign);
    }

    /**
     * A null amount adds 0 before currency and sign are folded in with multiplier 31, matching the
     * null-tolerant amount check in equals.
     */
    public int hashCode() {
        int i;
        BigDecimal bigDecimal = this.amount;
        if (bigDecimal == null) {
            i = 0;
        } else {
            i = bigDecimal.hashCode();
        }
        return (((i * 31) + this.currency.hashCode()) * 31) + this.currencySign.hashCode();
    }

    public String toString() {
        return "PerMinuteChargeModel(amount=" + this.amount + ", currency=" + this.currency + ", currencySign=" + this.currencySign + ")";
    }
}
