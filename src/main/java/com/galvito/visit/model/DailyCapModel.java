/*
 * Carries a daily cap as three non-null strings (an amount, a currency and a currency sign) and
 * moves them through Android Parcels. writeToParcel writes the three strings in field order and
 * the nested creator reads them back in that same order, so the two must be changed together.
 * Equality covers all three fields, and the hash folds them with the usual factor of 31.
 */
package com.galvito.visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCapModel implements Parcelable {

    public static final Creator<DailyCapModel> CREATOR = new DailyCapModelCreator();
    public String amount;
    public String currency;
    public String currencySign;

    public DailyCapModel(String amount, String currency, String currencySign) {
        // Each of the three values must be non-null; the first null one makes the constructor
        // throw.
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

    // Default-argument constructor: each set bit of the mask replaces that argument with ""
    public DailyCapModel(String amount, String currency, String currencySign, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : amount, (mask & 2) != 0 ? "" : currency, (mask & 4) != 0 ? "" : currencySign);
    }

    public DailyCapModel() {
        // Mask 7 is bits 1, 2 and 4 together, so all three nulls become "" and the model starts
        // empty.
        this(null, null, null, 7, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.amount);
        out.writeString(this.currency);
        out.writeString(this.currencySign);
    }

    public String toString() {
        return "DailyCapModel(amount=" + this.amount + ", currency=" + this.currency + ", currencySign=" + this.currencySign + ")";
    }

    public int hashCode() {
        // Combines the hashes as (amount*31 + currency)*31 + currencySign, so swapping amount and
        // currency generally changes the result.
        return (this.amount.hashCode() * 31 + this.currency.hashCode()) * 31 + this.currencySign.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DailyCapModel) {
                DailyCapModel model = (DailyCapModel)other;
                if (Intrinsics.areEqual(this.amount, model.amount) && Intrinsics.areEqual(this.currency, model.currency) && Intrinsics.areEqual(this.currencySign, model.currencySign)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class DailyCapModelCreator implements Creator<DailyCapModel> {
        public final DailyCapModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads land on amount, currency and
            // currencySign in the order writeToParcel wrote them.
            return new DailyCapModel(parcel.readString(),parcel.readString(),parcel.readString());
        }

        public final DailyCapModel[] newArray(int size) {
            return new DailyCapModel[size];
        }
    }
}
