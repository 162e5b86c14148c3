/*
 * Holds the price details of a pending order and moves them through an Android Parcel.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor, reached via
 * CREATOR, reads them back in that same order. Each nullable non-string field carries an int
 * presence flag first, so any field change must be made in both methods.
 */
package com.galvito.serviceapi.bean.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.voucher.VoucherDetailBean
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
data class PendingOrderPriceBean(
    /**
        Order ID.
     */
    val id: String?,
    /**
        Price Amount
     */
    val amount: BigDecimal?,
    /**
        Amount to be paid.
     */
    val amountToBePaid: BigDecimal?,
    /**
        If it's business free trial.
     */
    val businessFreeTrial: Boolean?,
    /**
        Duration minutes
     */
    val durationMinutes: Int?,
    /**
        Currency
     */
    val currency: String?,
    /**
        Currency sign
     */
    val currencySign: String?,
    /**
        Order status.
     */
    var status: OrderStatus?,
    /**
        Payment method.
     */
    val paymentMethod: PaymentMethodBean?,
    /**
        Voucher used.
     */
    val voucher: VoucherDetailBean?,
    val verbose: Boolean?,
    /**
        Whether the daily cap is shown.
     */
    val showDailyCap: Boolean?
) : Parcelable {
  /**
   * Each read must match the write order below exactly. A flag of 0 yields null; otherwise the
   * following value is read, so ints 1, 0 give businessFreeTrial = false.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readSerializable() as BigDecimal?,
      source.readSerializable() as BigDecimal?,
      if (source.readInt() == 0) null else source.readInt() != 0,
      if (source.readInt() == 0) null else source.readInt(),
      source.readString(),
      source.readString(),
      if (source.readInt() == 0) null else OrderStatus.valueOf(source.readString()!!),
      if (source.readInt() == 0) null else PaymentMethodBean.CREATOR.createFromParcel(source),
      if (source.readInt() == 0) null else VoucherDetailBean.CREATOR.createFromParcel(source),
      if (source.readInt() == 0) null else source.readInt() != 0,
      if (source.readInt() == 0) null else source.readInt() != 0
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // BigDecimal goes through Java serialization, so amount and amountToBePaid keep their scale
    // and precision.
    dest.writeSerializable(amount)
    dest.writeSerializable(amountToBePaid)
    dest.writeInt(
        if (businessFreeTrial == null) 0
        else {
          // The presence flag 1 is written inside the argument, before the outer writeInt emits
          // the value. A non-null value therefore becomes two ints, and null becomes a single 0.
          dest.writeInt(1)
          if (businessFreeTrial) 1 else 0
        }
    )
    dest.writeInt(
        if (durationMinutes == null) 0
        else {
          dest.writeInt(1)
          durationMinutes
        }
    )
    dest.writeString(currency)
    dest.writeString(currencySign)
    // status is a var, so it is copied to a local to allow the smart cast to non-null.
    val status = this.status
    if (status == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The status is stored by enum name and restored with valueOf, so renaming an OrderStatus
      // constant breaks reading parcels written under the old name.
      dest.writeString(status.name)
    }
    if (paymentMethod == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested bean writes itself inline, and the reader relies on PaymentMethodBean.CREATOR
      // consuming exactly these values.
      paymentMethod.writeToParcel(dest, flags)
    }
    if (voucher == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      voucher.writeToParcel(dest, flags)
    }
    dest.writeInt(
        if (this.verbose == null) 0
        else {
          dest.writeInt(1)
          if (verbose!!) 1 else 0
        }
    )
    dest.writeInt(
        if (showDailyCap == null) 0
        else {
          dest.writeInt(1)
          if (showDailyCap) 1 else 0
        }
    )
  }

  class Creator : Parcelable.Creator<PendingOrderPriceBean> {
    override fun createFromParcel(source: Parcel): PendingOrderPriceBean = PendingOrderPriceBean(source)
    override fun newArray(size: Int): Array<PendingOrderPriceBean?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<PendingOrderPriceBean> = Creator()
  }
}
