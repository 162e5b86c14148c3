/*
 * Holds the outcome of a voucher check: a pass flag, an optional ReasonCode, and a city code and
 * voucher id that stay mutable through setters. The no-argument constructor routes through the
 * mask-based constructor, giving result false, no reason code and empty strings. equals and
 * hashCode include all four fields.
 */
package voucher;

import com.galvito.serviceapi.bean.voucher.ReasonCode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCheckModel {
    public String cityCode;
    public final ReasonCode reasonCode;
    public final boolean result;
    public String voucherId;

    public VoucherCheckModel() {
        // Mask 15 is binary 1111, so all four positions take their defaults and the placeholder
        // arguments are ignored.
        this(false, null, null, null, 15, null);
    }

    public VoucherCheckModel(boolean z, ReasonCode reasonCode2, String str, String str2) {
        // cityCode and voucherId must be non-null, while reasonCode may be null.
        Intrinsics.checkNotNullParameter(str, "cityCode");
        Intrinsics.checkNotNullParameter(str2, "voucherId");
        this.result = z;
        this.reasonCode = reasonCode2;
        this.cityCode = str;
        this.voucherId = str2;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final ReasonCode getReasonCode() {
        return this.reasonCode;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    /**
     * cityCode and voucherId feed equals and hashCode, so changing them through these setters
     * changes the hash of an instance already held in a hash-based collection.
     */
    public final void setCityCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cityCode = str;
    }

    public final void setVoucherId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.voucherId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherCheckModel)) {
            return false;
        }
        VoucherCheckModel voucherCheckModel = (VoucherCheckModel) obj;
        if (this.result != voucherCheckModel.result) {
            return false;
        }
        // reasonCode is compared by reference, not through equals.
        if (this.reasonCode != voucherCheckModel.reasonCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, voucherCheckModel.cityCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.voucherId, voucherCheckModel.voucherId);
    }

    @Override
    public int hashCode() {
        int i = (this.result ? 1 : 0) * 31;
        ReasonCode reasonCode2 = this.reasonCode;
        return ((i + (reasonCode2 == null ? 0 : reasonCode2.hashCode())) * 31 + this.cityCode.hashCode()) * 31 + this.voucherId.hashCode();
    }

    @Override
    public String toString() {
        return "VoucherCheckModel(result=" + this.result + ", reasonCode=" + this.reasonCode + ", cityCode="
                + this.cityCode + ", voucherId=" + this.voucherId + ")";
    }

    // Fills in defaults for the arguments whose bits are set in the mask.
    public VoucherCheckModel(boolean z, ReasonCode reasonCode2, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 12 (binary 1100) keeps z and reasonCode2 and replaces str and str2
        // with "".
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : reasonCode2, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? "" : str2);
    }
}
