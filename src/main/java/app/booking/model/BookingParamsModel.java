/*
 * Immutable value holder bundling a pay status, an untyped payload and voucher, profile and
 * currency identifiers, with value-based equality, hashing and a readable text form. No argument
 * is checked, so any field may be null, and equals, hashCode and toString all accept null fields.
 */
package app.booking.model;

import app.booking.flow.PayStatus;

import kotlin.jvm.internal.Intrinsics;

public final class BookingParamsModel {
    public final Object any;
    public final String currency;
    public final PayStatus payStatus;
    public final String profileId;
    public final String profileType;
    public final String voucherId;

    /**
     * Stores the arguments as given, with no null or format validation, so a missing voucher or
     * profile simply stays null.
     */
    public BookingParamsModel(PayStatus payStatus, Object any, String voucherId, String profileId, String profileType, String currency) {
        this.payStatus = payStatus;
        this.any = any;
        this.voucherId = voucherId;
        this.profileId = profileId;
        this.profileType = profileType;
        this.currency = currency;
    }

    public final Object getAny() {
        return this.any;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final PayStatus getPayStatus() {
        return this.payStatus;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getProfileType() {
        return this.profileType;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingParamsModel)) {
            return false;
        }
        BookingParamsModel bookingParamsModel = (BookingParamsModel) obj;
        // payStatus is compared by reference and the other fields with null-safe equality, so two
        // instances whose fields are all null are equal; any relies on its own equals.
        return this.payStatus == bookingParamsModel.payStatus && Intrinsics.areEqual(this.any, bookingParamsModel.any) && Intrinsics.areEqual((Object) this.voucherId, (Object) bookingParamsModel.voucherId) && Intrinsics.areEqual((Object) this.profileId, (Object) bookingParamsModel.profileId) && Intrinsics.areEqual((Object) this.profileType, (Object) bookingParamsModel.profileType) && Intrinsics.areEqual((Object) this.currency, (Object) bookingParamsModel.currency);
    }

    public int hashCode() {
        PayStatus payStatus = this.payStatus;
        int i = 0;
        // Fields are folded in the same order as in equals, each step multiplying by 31, and a
        // null field counts as 0; with every field null the result is 0, and large values wrap
        // around in int arithmetic.
        int hashCode = (((payStatus == null ? 0 : payStatus.hashCode()) * 31) + (this.any == null ? 0 : this.any.hashCode())) * 31;
        String voucherId = this.voucherId;
        int hashCode2 = (hashCode + (voucherId == null ? 0 : voucherId.hashCode())) * 31;
        String profileId = this.profileId;
        int hashCode3 = (hashCode2 + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String profileType = this.profileType;
        int hashCode4 = (hashCode3 + (profileType == null ? 0 : profileType.hashCode())) * 31;
        String currency = this.currency;
        if (currency != null) {
            i = currency.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "BookingParamsModel(PayStatus=" + this.payStatus + ", any=" + this.any + ", voucherId=" + this.voucherId + ", profileId=" + this.profileId + ", profileType=" + this.profileType + ", currency=" + this.currency + ')';
    }
}
