/*
 * Holds a daily cap as three non-null strings: amount, currency and currencySign. The fields are
 * final, and equals, hashCode and toString all cover those same three fields in that order, so two
 * instances built from equal strings are interchangeable as map keys.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class DailyCap {
    public final String amount;
    public final String currency;
    public final String currencySign;

    public DailyCap(final String amount, final String currency, final String currencySign) {
        super();
        // Each checkNotNullParameter call throws a NullPointerException naming the parameter
        // before any field is set. That is what lets hashCode call hashCode on all three fields
        // with no null guards.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencySign, "currencySign");
        this.amount = amount;
        this.currency = currency;
        this.currencySign = currencySign;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrencySign() {
        return this.currencySign;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyCap)) {
            return false;
        }
        final DailyCap other = (DailyCap) o;
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySign, other.currencySign)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold. With field hashes a, b and c it yields
        // (a*31+b)*31+c, and int overflow wraps silently.
        return (this.amount.hashCode() * 31 + this.currency.hashCode()) * 31 + this.currencySign.hashCode();
    }

    @Override
    public String toString() {
        return "DailyCap(amount=" + this.amount + ", currency=" + this.currency + ", currencySign=" + this.currencySign + ")";
    }
}
