/*
 * Describes one payment method, which may hold a card, company or app detail plus profile and
 * status flags, and carries it across an Android Parcel. Each nullable non-string field is written
 * as a 0/1 presence marker followed by its value, and Creator reads the same markers in the same
 * order to rebuild it. The companion's checkQuota decides whether a company method still has quota
 * to spend.
 */
package com.galvito.serviceapi.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.galvito.serviceapi.bean.enterprise.CompanyBean
import java.math.BigDecimal

data class PaymentMethodBean(
        val id : String? = null,
        val type : MethodType? = null,//付款类型
        val freeTrial : Boolean? = null,
        val card : CardBean? = null,// Stripe 卡用户支付方式
        val company : CompanyBean? = null,//企业用户支付方式
        val app : AppBean? = null,//APP支付方式
        val profileId : String? = null,
        val profileType : String? = null,
        var defaultMethod : Boolean? = false,//是否是默认支付方式 false
        val profileTypeFormatted : String? = null,
        val corporateOwned : Boolean? = false,//企业
        var disabled : Boolean? = false
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            // The enum is stored by its name, and createFromParcel rebuilds it with valueOf. A
            // name that is not a current constant makes valueOf throw.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            if (freeTrial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans go out as int 1 or 0 after the presence marker. A present false is two
                // ints, 1 then 0, while a null is the single int 0.
                writeInt(if (freeTrial) 1 else 0)
            }
            if (card == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested bean writes its fields inline into this same parcel. CardBean.CREATOR
                // must consume exactly what it writes before the next marker is read.
                card.writeToParcel(this, flags)
            }
            if (company == null) {
                writeInt(0)
            } else {
                writeInt(1)
                company.writeToParcel(this, flags)
            }
            if (app == null) {
                writeInt(0)
            } else {
                writeInt(1)
                app.writeToParcel(this, flags)
            }
            writeString(profileId)
            writeString(profileType)
            // defaultMethod is a var, so Kotlin cannot smart-cast it after the null check, and !!
            // is needed to read it.
            if (defaultMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (defaultMethod!!) 1 else 0)
            }
            writeString(profileTypeFormatted)
            if (corporateOwned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (corporateOwned!!) 1 else 0)
            }
            if (disabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (disabled!!) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<PaymentMethodBean> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodBean {
            val id = parcel.readString()
            // Each read mirrors one write. A missed or extra read shifts every later field.
            val type: MethodType? = if (parcel.readInt() == 0) null else MethodType.valueOf(parcel.readString()!!)
            val freeTrial  = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val card =  if (parcel.readInt() == 0) null else CardBean.CREATOR.createFromParcel(parcel)
            val company = if (parcel.readInt() == 0) null else CompanyBean.CREATOR.createFromParcel(parcel)
            val app = if (parcel.readInt() == 0) null else AppBean.CREATOR.createFromParcel(parcel)
            val profileId:String? = parcel.readString()
            val profileType:String? = parcel.readString()
            val defaultMethod = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val profileTypeFormatted = parcel.readString()
            val corporateOwned = if (parcel.readInt() == 0)null else parcel.readInt() != 0
            val disabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return PaymentMethodBean(id, type, freeTrial, card,company, app,
                    profileId, profileType , defaultMethod,profileTypeFormatted, corporateOwned, disabled)
        }

        override fun newArray(size: Int): Array<PaymentMethodBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentMethodBean> = Creator()

        /**
         * 余额 <= 0的时候无法使用
         */
        fun checkQuota(paymentMethod: PaymentMethodBean):Boolean{

            val company = paymentMethod.company
            // Returns true unless the method belongs to a company whose quotaUnlimited is exactly
            // false. A missing company, a null quotaUnlimited or a null quota all count as usable.
            if (company != null) {
                //余额 <= 0的时候无法使用
                if (company.quotaUnlimited == false) {
                    if (company.quota == null) return true
                    // BigDecimal.compareTo yields -1, 0 or 1, so only a positive quota passes. For
                    // example, 5.00 gives 1 and true, while 0 or -3 give false.
                    return company.quota?.compareTo(BigDecimal.ZERO) == 1
                }
            }
            return true

        }

    }

}
