/*
 * Carries one voucher's display text, price and state, and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. Plain strings are written directly. Nullable Booleans and
 * enums are written as a presence int (0 for null, or 1 followed by the value), and amount goes
 * through Java serialization. The CREATOR companion rebuilds instances by calling the Parcel
 * constructor.
 */
package com.galvito.serviceapi.bean.voucher

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VoucherBean(
    val id: String?,

    /**
     * Voucher的标题
     */
    val name: String?,

    /**
     * 带货币符号的价格字符串，比如 “SGD 200.00”
     */
    val amountFormatted: String?,

    /**
     * 过期时间，UTC时区，例如：2020-04-25T04:16:41.31Z
     */
    val expireTime: String?,

    /**
     * 适用的空间，例如：“Singapore” or “Malaysia”
     */
    val applicableLocation: String?,

    /**
     * 条款链接
     */
    val termsUrl: String?,

    /**
     * 只有货币符号的字符串，例如: "$"
     */
    val currencySign: String?,

    /**
     * 不带货币符号的原始价格，例如1.00，20.00等
     */
    val amount: BigDecimal?,

    /**
     * 是否已选择该voucher
     */
    val selected: Boolean?,

    /**
     * First Visit Info，可能为空
     */
    val firstVisitInfo: String?,

    /**
     * 是否可以立即使用
     */
    val showUseNowButton: Boolean?,

    /**
     * 折扣提示，例如 “20% off (Up to SGD 60)”
     */
    val percentOffTips: String?,

    /**
     * 折扣值，例如 “20%”
     */
    val percentValue: String?,

    /**
     * 折扣类型
     */
    val deductType: DeductType?,

    /**
     * 金额折扣展示，例如: "Up to SGD 60"
     */
    val maxAmountOffTips: String?,

    /**
     * 最小花费，例如“Minimum spend is SGD 60”
     */
    val minimumSpendTips: String?,

    /**
     * 适用的预定类型，例如：“excluding Event Space / Hotdesking / Box Office”
     */
    val inventorys: String?,

    /**
     * 过期时间，例如：“Exp 15 May 2020”
     */
    val expireDay: String?,

    /**
     * Voucher 数量
     */
    val voucherNumber: String?,

    /**
     * 卡包名称
     */
    val voucherBundleName: String?,

    /**
     * 使用状态
     */
    val status: VoucherStatus?
): Parcelable {
    /**
     * Reads values in the exact order writeToParcel writes them, so adding, removing or reordering
     * a field means changing both places; otherwise every later read is shifted. For each nullable
     * Boolean, the first readInt is the presence flag and the second is the value: flags 1 then 0
     * give false, while a flag of 0 gives null and reads nothing more. Enums come back by name
     * through valueOf, so renaming a DeductType or VoucherStatus constant makes older parcels fail
     * to read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DeductType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else VoucherStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(amountFormatted)
        parcel.writeString(expireTime)
        parcel.writeString(applicableLocation)
        parcel.writeString(termsUrl)
        parcel.writeString(currencySign)
        // Serialization keeps the BigDecimal exactly, scale included, so 20.00 comes back as 20.00
        // rather than as a rounded double; a null amount is written and read back as null.
        parcel.writeSerializable(amount)
        // A non-null false is written as the ints 1, 0, while null is written as a single 0. This
        // lets the reader tell false apart from null.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(firstVisitInfo)
        if (showUseNowButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showUseNowButton) 1 else 0)
        }
        parcel.writeString(percentOffTips)
        parcel.writeString(percentValue)
        // Only the constant's name is stored, after the presence flag, so the constructor can
        // rebuild it with valueOf.
        if (deductType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(deductType.name)
        }
        parcel.writeString(maxAmountOffTips)
        parcel.writeString(minimumSpendTips)
        parcel.writeString(inventorys)
        parcel.writeString(expireDay)
        parcel.writeString(voucherNumber)
        parcel.writeString(voucherBundleName)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and a serialized value, and no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field, which the
     * Parcelable mechanism looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<VoucherBean> {
        override fun createFromParcel(parcel: Parcel): VoucherBean {
            return VoucherBean(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills each slot.
         */
        override fun newArray(size: Int): Array<VoucherBean?> {
            return arrayOfNulls(size)
        }
    }

}
