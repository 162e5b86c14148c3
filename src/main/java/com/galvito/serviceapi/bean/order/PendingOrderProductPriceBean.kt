/*
 * Carries one product's price option for a pending order through an Android Parcel. writeToParcel
 * and createFromParcel must handle the fields in the same fixed order.
 */
package com.galvito.serviceapi.bean.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.product.TimeUnit
import java.math.BigDecimal

/**
 * 订单产品价格
 *
 */
@SuppressLint("ParcelCreator")
data class PendingOrderProductPriceBean(
    // numeric 产品时间
    val time: Int?,
    // 价格
    val price: BigDecimal?,
    // 原始价格
    val originalPrice: BigDecimal?,
    // 时间单位
    val timeUnit: TimeUnit?,
    // 货币
    val currency: String?
) :Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Nullable time and timeUnit get a 0/1 presence flag before the value. For example, time 3
     * writes 1 then 3, and a null time writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (time == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(time)
            }
            // Each BigDecimal is written as a Serializable, so a null price goes through without a
            // separate flag.
            writeSerializable(price)
            writeSerializable(originalPrice)
            if (timeUnit== null){
                writeInt(0)
            }else{
                writeInt(1)
                // The enum is stored by name, and createFromParcel rebuilds it with valueOf, so
                // the name must match a TimeUnit constant.
                writeString(timeUnit.name)
            }
            writeString(currency)
        }
    }
    companion object CREATOR : Parcelable.Creator<PendingOrderProductPriceBean> {
        override fun createFromParcel(parcel: Parcel): PendingOrderProductPriceBean {
            // Reads follow the exact write order, and each presence flag is read before its value.
            return PendingOrderProductPriceBean(
                time = if (parcel.readInt()==0) null else parcel.readInt(),
                price = parcel.readSerializable() as BigDecimal?,
                originalPrice = parcel.readSerializable() as BigDecimal?,
                timeUnit = if (parcel.readInt()==0) null else TimeUnit.valueOf(parcel.readString()!!),
                currency = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PendingOrderProductPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
