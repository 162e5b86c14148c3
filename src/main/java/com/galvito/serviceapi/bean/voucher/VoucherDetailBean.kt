/*
 * Wraps the currently selected voucher together with three nullable display flags, and makes the
 * whole bundle Parcelable. Each field is preceded by a presence int. The nested VoucherBean is
 * written inline by its own writeToParcel and read back through VoucherBean.createFromParcel, so
 * the field order in both classes must stay in step. getMockData builds a fully populated sample
 * instance.
 */
package com.galvito.serviceapi.bean.voucher

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VoucherDetailBean(
    /**
     * 当前选中的Voucher
     */
    val selected: VoucherBean?,
    val showVoucherSelector: Boolean?, // 是否显示下拉按钮
    val showRedeemButton: Boolean?, // 是否显示兑换按钮
    val showVoucher: Boolean? //  是否显示Voucher面板
) : Parcelable {
    /**
     * Mirrors writeToParcel. For selected, a flag of 0 means null and nothing further is read; a
     * flag of 1 means the VoucherBean's fields follow directly in this same parcel. Each Boolean
     * is read as a flag and then a value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VoucherBean.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * A plain class rather than the companion itself; the companion below holds a single instance
     * of it as CREATOR.
     */
    class Creator : Parcelable.Creator<VoucherDetailBean> {
        override fun createFromParcel(parcel: Parcel): VoucherDetailBean {
            return VoucherDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<VoucherDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the voucher's fields inline instead of through writeParcelable, so no class
            // name goes into the parcel, and the reader must call VoucherBean.createFromParcel
            // directly.
            selected.writeToParcel(parcel, flags)
        }
        if (showVoucherSelector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showVoucherSelector) 1 else 0)
        }
        if (showRedeemButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showRedeemButton) 1 else 0)
        }
        if (showVoucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showVoucher) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDetailBean> = Creator()

        /**
         * Returns a new sample on each call. The selected voucher uses DeductType.DEDUCT and
         * VoucherStatus.EXPIRED, the selector and panel are shown, and the redeem button is
         * hidden.
         */
        fun getMockData() = VoucherDetailBean(
            VoucherBean(
                    id ="1",
                    selected = false,
                    name = "voucher name",
                    amountFormatted = "- $25",
                    expireTime = "2021-10-01T00:00:00Z",
                    applicableLocation = "Singapore",
                    termsUrl = "https://www.appareluae.com/gift-voucher-terms-conditions",
                    currencySign = "$",
                    amount = BigDecimal.ONE,
                    firstVisitInfo = "First visit only",
                    showUseNowButton = false,
                    percentOffTips = "20% off (Up to $15)",
                    percentValue = "20%",
                    deductType = DeductType.DEDUCT,
                    maxAmountOffTips = "Up to $15",
                    minimumSpendTips = "Mim.spend $10",
                    inventorys = "For Booth, Desk, Meeting Room",
                    expireDay = "Exp 30 days after purchase",
                    voucherNumber = "5 Vouchers",
                    voucherBundleName = "One Week Package",
                    status = VoucherStatus.EXPIRED
            ),
            showVoucherSelector = true,
            showRedeemButton = false,
            showVoucher = true
        )
    }
}
