/*
 * Carries one order's details (id, amount, currency, time range, refund account) through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the six fields in the
 * same order, because the constructor call reads them back by position.
 */
package com.galvito.serviceapi.bean.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 订单详情
 * */

@SuppressLint("ParcelCreator")
data class PaymentBean(
    val id: String?,//订单 id
    val amount: BigDecimal?,
    val currency:String?,//币种
    val beginTime:String?,//详单开始时间
    val endTime:String?,//详单结束时间
    val cardAccount:String?//退款账号
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            // BigDecimal has no Parcel writer of its own, so it goes through Java serialization
            // and createFromParcel casts it back. A written null amount reads back as null.
            writeSerializable(amount)
            writeString(currency)
            writeString(beginTime)
            writeString(endTime)
            writeString(cardAccount)
        }
    }
    companion object{
        @JvmField val  CREATOR: Parcelable.Creator<PaymentBean> =Creator()
    }
    class  Creator:Parcelable.Creator<PaymentBean>{
        override fun createFromParcel(parcel: Parcel): PaymentBean {
            return parcel.run {
                PaymentBean(
                    readString(),
                    readSerializable() as BigDecimal?,
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentBean?> {
            return  arrayOfNulls(size)
        }

    }

}
